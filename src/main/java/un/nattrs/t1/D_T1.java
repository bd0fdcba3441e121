/*
 * Defines the T1 document: its nested data model, the historized reference tables it reads, and
 * the rules and finders bound to its fields. define_DataModel builds segments with seg, fields
 * with add and repeating sub-documents with numberedItm. define_ClientBusinessRule and the helpers
 * it calls then look those same names up through ds and de and attach rules to events such as
 * DATA_VERIFY, DOCUMENT_VERIFY and the action constants. The rule methods therefore depend on the
 * model already existing, and a rename in the model must be repeated in every ds/de path below.
 * PTY/WDE is a shared input: nine set-date rules hang on it and most finder init rules receive it.
 */
package un.nattrs.t1;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;
import so.kernel.core.rules.KR_DataMandatory;

import un.globalConfig.util.GlobalConfigUtilities;
import un.kernel.core.KDocument;
import un.kernel.core.rules.KR_HTConnectorFactory;
import un.kernel.core.rules.KR_HTSetDateFactory;
import un.kernel.core.rules.KR_NumberedSubDocumentManager;
import un.kernel.util.AWClientTranslator;

/**
 *
 * T1 document.
 *
 */
public class D_T1 extends KDocument implements C_T1 {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor.
     */
    public D_T1() {
        // Passes the document name T1 to the KDocument constructor; the class keeps no fields of
        // its own beyond the serial version.
        super("T1");
    }

    /**
     * Data Model definition.
     */
    @Override
    public void define_DataModel() {

        // Declares instanceId as the document key before any segment is added.
        key("instanceId");
        // SAD holds only a nested T1 segment with a single TOT field.
        DataSet sad = seg("SAD");

        DataSet t1 = sad.seg("T1");
        t1.add("TOT");

        // FLGACC and BAL sit directly on the document, outside any segment.
        add("FLGACC");
        add("BAL");

        // The local tmp is reused below for IDE/CUO/TMP; reassigning the variable leaves this
        // top-level TMP, with FLG and CUO/DES/COD, as it is.
        DataSet tmp = seg("TMP");
        tmp.add("FLG");

        DataSet tmp_des = tmp.seg("CUO").seg("DES");
        tmp_des.add("COD");

        /* PTY */
        DataSet pty = seg("PTY");
        pty.add("WDE");
        pty.add("TMZ");
        pty.add("FRE");
        pty.add("FLW");

        DataSet frm = pty.seg("FRM");
        frm.add("NBR");
        frm.add("TOT");

        DataSet nbr = pty.seg("NBR");
        nbr.add("LDL");
        nbr.add("ITM");
        nbr.add("CTL");
        nbr.add("PCK");

        // IM8 and BRK are the only fields here given an initial content, false, at definition
        // time.
        pty.add("IM8").tryToSetContent(false);

        pty.add("BRK").tryToSetContent(false);

        DataSet ide = seg("IDE");
        ide.add("BAR");
        DataSet cuo = ide.seg("CUO");
        // tmp now points at IDE/CUO/TMP, a different segment from the top-level TMP above.
        tmp = cuo.seg("TMP");

        tmp.add("COD");

        DataSet dpa = cuo.seg("DPA");
        dpa.add("COD");
        dpa.add("NAM");
        dpa.add("DAT");

        // IDE/CUO/DES/COD is the most heavily checked field of the document: it is mandatory and
        // also receives R_Diversion, R_CustomsOffice, R_ChkItinerary and R_FillCuoName.
        DataSet des = cuo.seg("DES");
        des.add("COD");
        des.add("NAM");
        des.add("CTY");

        DataSet typ = ide.seg("TYP");
        typ.add("SAD");
        typ.add("PRC");
        typ.add("TRS");

        ide.add("MAN");
        ide.add("EXT");

        ide.add("NCF");

        DataSet arr = ide.seg("ARR");
        arr.add("DAT");
        arr.add("EXM");
        arr.add("RMK");

        DataSet reg = ide.seg("REG");
        reg.add("SER");
        reg.add("NBR");
        // setDateType marks a field as date-typed; it is applied field by field, so each dated
        // field that needs it must call it.
        reg.add("DAT").setDateType();

        DataSet rgd = ide.seg("RGD");
        rgd.add("SRD");
        rgd.add("NRD");
        rgd.add("DTR").setDateType();

        DataSet ast = ide.seg("AST");
        ast.add("SER");
        ast.add("NBR");
        ast.add("DAT").setDateType();

        DataSet ter = ide.seg("TER");
        ter.add("DAT").setDateType();

        DataSet can = ide.seg("CAN");
        can.add("RAI");
        can.add("DAT").setDateType();

        DataSet cmp = seg("CMP");

        DataSet exp = cmp.seg("EXP");
        exp.add("COD");
        exp.add("NAM");

        DataSet con = cmp.seg("CON");
        con.add("COD");
        con.add("NAM");

        DataSet dec = seg("DEC");
        dec.add("FLG");
        dec.add("COD");
        dec.add("NAM");

        DataSet ref = dec.seg("REF");
        ref.add("YER");
        ref.add("NBR");
        dec.add("REP");

        DataSet tpt = seg("TPT");

        DataSet mot = tpt.seg("MOT");
        // dpa is reused here for TPT/MOT/DPA, which has NAM and CTY but no COD, unlike
        // IDE/CUO/DPA.
        dpa = mot.seg("DPA");
        dpa.add("NAM");
        dpa.add("CTY");

        DataSet brd = mot.seg("BRD");
        brd.add("NAM");
        brd.add("CTY");
        brd.add("COD");

        tpt.add("CTF");

        DataSet lop = tpt.seg("LOP");
        lop.add("COD");
        lop.add("NAM");
        lop.add("CTY");

        DataSet gen = seg("GEN");
        DataSet cty = gen.seg("CTY");
        DataSet ept = cty.seg("EPT");
        ept.add("COD");
        ept.add("NAM");
        // des is reused for GEN/CTY/DES; EPT and DES under GEN/CTY each get a CTY_TAB connector
        // rule later.
        des = cty.seg("DES");
        des.add("COD");
        des.add("NAM");

        DataSet in1 = seg("IN1");
        // IN1 and IN2 share an identical layout, and each CTY field receives its own R_ChkCty
        // instance on verification.
        mot = in1.seg("MOT");
        mot.add("NAM");
        mot.add("CTY");
        DataSet ctf = in1.seg("CTF");
        ctf.add("FLG");
        ctf.add("IDE");
        DataSet sls = in1.seg("SLS");
        sls.add("NBR");
        sls.add("IDE");
        in1.add("DAT").setDateType();
        in1.add("PLC");
        in1.add("CTY");

        DataSet in2 = seg("IN2");
        mot = in2.seg("MOT");
        mot.add("NAM");
        mot.add("CTY");
        ctf = in2.seg("CTF");
        ctf.add("FLG");
        ctf.add("IDE");
        sls = in2.seg("SLS");
        sls.add("NBR");
        sls.add("IDE");
        in2.add("DAT").setDateType();
        in2.add("PLC");
        in2.add("CTY");

        DataSet trs = seg("TRS");

        DataSet rsp = trs.seg("RSP");
        rsp.add("COD");
        rsp.add("NAM");
        rsp.add("REP");

        DataSet sgt = trs.seg("SGT");
        sgt.add("PLC");
        sgt.add("DAT").setDateType();

        // sls is reused for TRS/SLS, the third SLS segment after those in IN1 and IN2.
        sls = trs.seg("SLS");
        sls.add("NBR");
        sls.add("IDE");

        trs.add("INC");
        trs.add("CTL");
        trs.add("COF");

        DataSet lim = trs.seg("LIM");
        lim.add("DAT");

        // FIN/GAR/COD is the one field whose finder is initialised with
        // R_Init_Finder_Historized_GtyAcc.
        DataSet fin = seg("FIN");
        DataSet gar = fin.seg("GAR");
        gar.add("COD");
        gar.add("AMT");
        gar.add("CTY");

        DataSet brk = gar.seg("BRK");
        brk.add("TOT");
        brk.add("AMT");

        // IMG is a flat group of nine fields with no nested segments.
        DataSet img = seg("IMG");
        img.add("NI1");
        img.add("NI2");

        img.add("DC1");
        img.add("DC2");
        img.add("DC3");
        img.add("DC4");

        img.add("DR1");
        img.add("DR2");

        img.add("SIL");

        // These paths resolve only against segments built above, so the paste settings have to
        // stay below the definitions of DEC and PTY/NBR.
        dec.de("COD").setPasteManually();
        dec.de("NAM").setPasteManually();
        pty.ds("NBR").de("ITM").setPasteManually();

        // setLocale is called with the document before the numbered sub-documents below are
        // created.
        AWClientTranslator.setLocale(this);
        // numberedItm registers repeating sub-documents under CTL, ITM, ITI, HIS and ACK;
        // define_MultiItemManagementRule looks up CTL, ITM and HIS by these names, so a rename
        // here must be repeated there. ITI and ACK get no new/delete manager in this class.
        numberedItm("CTL", new DS_Control());
        numberedItm("ITM", new DS_Itm());
        numberedItm("ITI", new DS_Itinerary());
        add("JMS");
        add("EXT");

        add("BOR");

        numberedItm("HIS", new DS_HisWriteOff());
        numberedItm("ACK", new DS_GenAcknowledgment());

        // TRP groups two drivers with identical layouts, the vehicle and its tow, and the ITY
        // segment whose COD gets both R_ChkItinerary and the Itinerary_Finder.
        DataSet trp = seg("TRP");

        // First Driver
        DataSet dr1 = trp.seg("DR1");
        dr1.add("LNA");
        dr1.add("FNA");
        DataSet dr1ide = dr1.seg("IDE");
        dr1ide.add("NBR");
        dr1ide.add("NAT");
        dr1ide.add("DAT").setDateType();
        dr1ide.add("IMG");

        DataSet dr1drl = dr1.seg("DRL");
        dr1drl.add("NBR");
        dr1drl.add("NAT");
        dr1drl.add("DAT").setDateType();
        dr1drl.add("IMG");

        // Second Driver
        DataSet dr2 = trp.seg("DR2");
        dr2.add("LNA");
        dr2.add("FNA");
        DataSet dr2ide = dr2.seg("IDE");
        dr2ide.add("NBR");
        dr2ide.add("NAT");
        dr2ide.add("DAT").setDateType();
        dr2ide.add("IMG");

        DataSet dr2drl = dr2.seg("DRL");
        dr2drl.add("NBR");
        dr2drl.add("NAT");
        dr2drl.add("DAT").setDateType();
        dr2drl.add("IMG");

        // Vehicle
        DataSet vhl = trp.seg("VHL");
        // The vehicle segment nests a second VHL inside VHL, so the main vehicle's fields live at
        // TRP/VHL/VHL, next to TRP/VHL/TOW.
        DataSet mainVhl = vhl.seg("VHL");
        mainVhl.add("IDE");
        mainVhl.add("NAT");

        DataSet imgs = mainVhl.seg("IMG");
        imgs.add("VHL");
        imgs.add("IDE");

        DataSet towrope = vhl.seg("TOW");
        towrope.add("IDE");
        towrope.add("NAT");

        DataSet tImgs = towrope.seg("IMG");
        tImgs.add("IDE");
        tImgs.add("VHL");

        DataSet ity = trp.seg("ITY");
        ity.add("COD");
        ity.add("DSC");
        ity.add("DET");
        ity.add("CTY");
    }
    
    /**
     * Finder definition.
     */
    public void define_FinderModel() {
        // Hands the static F_T1.finder definition to the framework; no finder fields are built
        // here.
        define_Finder(F_T1.finder);       
    }
    
    /**
     * Reference model definition.
     */
    public void define_ReferenceModel() {
        
    }
    
    /**
     * HT Storage definition.
     */
    public void define_CrossImplHTModel() {
        // Each call pairs a historized table with its event name; every table named by a set-date
        // rule in define_ClientBusinessRule appears in this list, UN_ITI_CUO_TAB included.
        defineHistorizedTable("UN_ATD_TAB", "ATD_TAB_EVENT");
        defineHistorizedTable("UN_CTY_TAB", "CTY_TAB_EVENT");
        defineHistorizedTable("UN_PRP_TAB", "PRP_TAB_EVENT");
        defineHistorizedTable("UN_MOT_TAB", "MOT_TAB_EVENT");
        defineHistorizedTable("UN_LOC_TAB", "LOC_TAB_EVENT");
        defineHistorizedTable("UN_CUO_TAB", "CUO_TAB_EVENT");
        defineHistorizedTable("UN_PKG_TAB", "PCK_TAB_EVENT");
        defineHistorizedTable( "UN_ITI_CUO_TAB", "ITI_CUO_TAB_EVENT" );
    }
    
    /**
     * Client business rule definition.
     */
    public void define_ClientBusinessRule() {
    	// Each set-date rule is built for one historized table and attached to PTY/WDE on
    	// DATA_VERIFY, so verifying WDE runs all of them; each call gets its own new DataField.
    	// rule11 for UN_ITI_CUO_TAB is added further down.
    	Rule rule1 = KR_HTSetDateFactory.getSetDateRule( this, "UN_ATD_TAB", new DataField() );
    	ds("PTY").de("WDE").addRule( rule1, KernelEventConstants.DATA_VERIFY );
        
    	Rule rule2 = KR_HTSetDateFactory.getSetDateRule( this, "UN_PRP_TAB", new DataField() );
    	ds("PTY").de("WDE").addRule( rule2, KernelEventConstants.DATA_VERIFY );
         
    	Rule rule3 = KR_HTSetDateFactory.getSetDateRule( this, "UN_MOT_TAB", new DataField() );
    	ds("PTY").de("WDE").addRule( rule3, KernelEventConstants.DATA_VERIFY );
         
    	Rule rule4 = KR_HTSetDateFactory.getSetDateRule( this, "UN_LOC_TAB", new DataField() );
    	ds("PTY").de("WDE").addRule( rule4, KernelEventConstants.DATA_VERIFY );
         
    	Rule rule6 = KR_HTSetDateFactory.getSetDateRule( this, "UN_CUO_TAB", new DataField() );
    	ds("PTY").de("WDE").addRule( rule6, KernelEventConstants.DATA_VERIFY );
         
    	Rule rule7 = KR_HTSetDateFactory.getSetDateRule( this, "UN_PKG_TAB", new DataField() );
    	ds("PTY").de("WDE").addRule( rule7, KernelEventConstants.DATA_VERIFY );
         
    	Rule rule8 = KR_HTSetDateFactory.getSetDateRule( this, "UN_ATD_TAB", new DataField() );
    	ds("PTY").de("WDE").addRule( rule8, KernelEventConstants.DATA_VERIFY );
         
    	Rule rule9 = KR_HTSetDateFactory.getSetDateRule( this, "UN_CTY_TAB", new DataField() );
    	ds("PTY").de("WDE").addRule( rule9, KernelEventConstants.DATA_VERIFY );

    	// Checks on IDE/CUO/DES/COD are spread across this method and define_MandatoryDataRule, so
    	// every path to that field must be found before changing its behaviour.
    	ds("IDE").ds("CUO").ds("DES").de("COD").addRule( new R_Diversion(), KernelEventConstants.DATA_VERIFY );

    	// PTY/FLW carries two verification rules, R_DepOrDestOffice and R_isXmlImportPermitted.
    	ds("PTY").de("FLW").addRule( new R_DepOrDestOffice(), KernelEventConstants.DATA_VERIFY );
        ds("PTY").de("FLW").addRule(new R_isXmlImportPermitted(), KernelEventConstants.DATA_VERIFY);
        
    	// These locals are taken after the model exists and are reused for the shared rule
    	// instances below.
    	DataSet ide = ds("IDE");
    	DataSet cmp = ds("CMP");
    	DataSet dec = ds("DEC");
        // Define rule for managing manual adding of a set of items.
    	define_MultiItemManagementRule();
        // Define rule for managing mandatory data.
    	define_MandatoryDataRule();
        // Define rule for managing reference data.
    	define_ReferenceDataRule();
        // Define rule for managing finder rule.
    	define_AttachedFinderRule();
    	
        // One R_ChkKeys instance is shared by four fields: IDE/CUO/DPA/COD, both DEC/REF parts and
        // TRS/RSP/COD.
        R_ChkKeys r_ChkKeys = new R_ChkKeys();
    	ide.ds("CUO").ds("DPA").de("COD").addRule( r_ChkKeys, KernelEventConstants.DATA_VERIFY );
    	dec.ds("REF").de("YER").addRule( r_ChkKeys, KernelEventConstants.DATA_VERIFY );
    	dec.ds("REF").de("NBR").addRule( r_ChkKeys, KernelEventConstants.DATA_VERIFY );


    	ds("TRS").ds("RSP").de("COD").addRule( r_ChkKeys, KernelEventConstants.DATA_VERIFY );


    	// Rules built with this receive the document itself; one R_ChkCmp instance serves both the
    	// EXP and CON codes.
    	Rule r_ChkCmp = new R_ChkCmp(this);

    	cmp.ds("EXP").de("COD").addRule( r_ChkCmp, KernelEventConstants.DATA_VERIFY );
    	cmp.ds("CON").de("COD").addRule( r_ChkCmp, KernelEventConstants.DATA_VERIFY );

    	Rule r_ChkDec = new R_ChkDec(this);
    	dec.de("COD").addRule( r_ChkDec, KernelEventConstants.DATA_VERIFY );

    	Rule r_ChkPrp = new R_ChkPrp(this);
    	// TRS/RSP/COD thus carries R_ChkKeys, R_ChkPrp, the mandatory rule and the Prp finder.
    	ds("TRS").ds("RSP").de("COD").addRule( r_ChkPrp, KernelEventConstants.DATA_VERIFY );

    	
        // Document-level rules are added on the document itself; R_Init_Document gets two separate
        // instances, one per init event.
        addRule( new R_Final_Action(), KernelEventConstants.FINAL_ACTION_REQUESTED );
        addRule( new R_Init_Document(), KernelEventConstants.DOCUMENT_INIT );
        addRule( new R_Init_Document(), KernelEventConstants.GUI_DOCUMENT_INIT );

    	ds("TPT").de("CTF").addRule( new R_Cnt(), KernelEventConstants.DATA_VERIFY );
    	ds("IN1").de("CTY").addRule( new R_ChkCty(), KernelEventConstants.DATA_VERIFY );
    	ds("IN2").de("CTY").addRule( new R_ChkCty(), KernelEventConstants.DATA_VERIFY );
    	ds("IDE").ds("ARR").de("DAT").addRule( new R_Chk_Date_Before(), KernelEventConstants.DATA_VERIFY );
    	ds("IDE").ds("ARR").de("DAT").addRule( new R_Chk_Arrival_Date(), KernelEventConstants.DATA_VERIFY );
    	ds("TRS").ds("SGT").de("DAT").addRule( new R_Chk_Date_Before(), KernelEventConstants.DATA_VERIFY );
    	// R_Chk_Date_Lim is registered twice, once for verification of the whole document and once
    	// for TRS/LIM/DAT, each with its own instance.
    	addRule( new R_Chk_Date_Lim(), KernelEventConstants.DOCUMENT_VERIFY );
    	ds("TRS").ds("LIM").de("DAT").addRule( new R_Chk_Date_Lim(), KernelEventConstants.DATA_VERIFY );
    	ds("IDE").ds("CUO").ds("DPA").de("COD").addRule( new R_CustomsOffice(), KernelEventConstants.DATA_VERIFY );
    	ds("IDE").ds("CUO").ds("DES").de("COD").addRule( new R_CustomsOffice(), KernelEventConstants.DATA_VERIFY );
        // R_ChkTrsAcc is registered unless the property equals exactly "Y"; any other value, such
        // as "N" or a lowercase "y", adds it, and since the literal is the receiver a null result
        // cannot throw and also adds the rule.
        if(!"Y".equals(GlobalConfigUtilities.getProperty("Client.AW.GtyStd.T1IndCompGty"))){
            addRule(new R_ChkTrsAcc(this), KernelEventConstants.DOCUMENT_VERIFY);
        }
        // The connector rule is attached to DPA/COD but names DPA/NAM as its target, pairing the
        // CUO_COD and CUO_NAM columns of CUO_TAB.
        Rule ruleTarget1 = KR_HTConnectorFactory.getHTConnectorRule(
                this,
                CUO_TAB,
                0,
                "CUO_COD",
                ds("IDE").ds("CUO").ds("DPA").de("NAM"),
                "CUO_NAM");
        ds("IDE").ds("CUO").ds("DPA").de("COD").addRule(ruleTarget1, KernelEventConstants.DATA_VERIFY );
            
        // Same pattern for GEN/CTY/EPT, using CTY_COD and CTY_DSC of CTY_TAB with EPT/NAM as
        // target.
        Rule ruleTarget5 = KR_HTConnectorFactory.getHTConnectorRule(
                this,
                CTY_TAB,
                0,
                "CTY_COD",
                ds("GEN").ds("CTY").ds("EPT").de("NAM"),
                "CTY_DSC");
        ds("GEN").ds("CTY").ds("EPT").de("COD").addRule(ruleTarget5, KernelEventConstants.DATA_VERIFY );
            
        // GEN/CTY/DES reuses CTY_TAB with the same columns; only the target and trigger fields
        // differ from ruleTarget5.
        Rule ruleTarget4 = KR_HTConnectorFactory.getHTConnectorRule(
                    this,
                    CTY_TAB,
                    0,
                    "CTY_COD",
                    ds("GEN").ds("CTY").ds("DES").de("NAM"),
                    "CTY_DSC");
        ds("GEN").ds("CTY").ds("DES").de("COD").addRule(ruleTarget4, KernelEventConstants.DATA_VERIFY );
            
        // TPT/LOP/COD uses the LOC_COD and LOC_DSC columns of LOC_TAB with LOP/NAM as target.
        Rule ruleTarget3 = KR_HTConnectorFactory.getHTConnectorRule(
                    this,
                    LOC_TAB,
                    0,
                    "LOC_COD",
                    ds("TPT").ds("LOP").de("NAM"),
                    "LOC_DSC");
        ds("TPT").ds("LOP").de("COD").addRule(ruleTarget3, KernelEventConstants.DATA_VERIFY );
        
        // A single R_ChkItinerary instance, given the document, is attached to the departure code,
        // destination code and country, and the TRP/ITY code.
        final Rule r_ChkItinerary = new R_ChkItinerary(this);
    	ide.ds("CUO").ds("DPA").de("COD").addRule( r_ChkItinerary, KernelEventConstants.DATA_VERIFY );
    	ide.ds("CUO").ds("DES").de("COD").addRule( r_ChkItinerary, KernelEventConstants.DATA_VERIFY );
    	ide.ds("CUO").ds("DES").de("CTY").addRule( r_ChkItinerary, KernelEventConstants.DATA_VERIFY );
    	ds("TRP").ds("ITY").de("COD").addRule( r_ChkItinerary, KernelEventConstants.DATA_VERIFY );
    	
        // rule11 extends the set-date rules on WDE to UN_ITI_CUO_TAB, the last table declared in
        // define_CrossImplHTModel.
        Rule rule11 = KR_HTSetDateFactory.getSetDateRule( this, "UN_ITI_CUO_TAB", new DataField());
             ds("PTY").de("WDE").addRule( rule11, KernelEventConstants.DATA_VERIFY );
        
        // IDE/CUO/DES gets no HT connector rule; R_FillCuoName, given the document, is attached to
        // its code instead.
        ide.ds("CUO").ds("DES").de("COD").addRule(new R_FillCuoName(this), KernelEventConstants.DATA_VERIFY );
    }

    /** 
     * Handle manual add of a set of items.
     */
    public void define_MultiItemManagementRule() {

    	// Each manager gets the numbered sub-document plus its new and delete action constants,
    	// and the same instance is registered for both actions; the ds lookups depend on
    	// numberedItm having run in define_DataModel.
    	KR_NumberedSubDocumentManager rule1 = new KR_NumberedSubDocumentManager( ds("CTL"), ACT_CTL_NEW, ACT_CTL_DEL );
        addRule( rule1, ACT_CTL_NEW );
        addRule( rule1, ACT_CTL_DEL );

    	KR_NumberedSubDocumentManager rule2 = new KR_NumberedSubDocumentManager( ds("ITM"), ACT_ITM_NEW, ACT_ITM_DEL );
        addRule( rule2, ACT_ITM_NEW );
        addRule( rule2, ACT_ITM_DEL );

    	KR_NumberedSubDocumentManager rule3 = new KR_NumberedSubDocumentManager( ds("HIS"), HIS_WRT_NEW, HIS_WRT_DEL );
        addRule( rule3, HIS_WRT_NEW );
        addRule( rule3, HIS_WRT_DEL );
    }

    /** 
     * Rule for mandatory data.
     */
    public void define_MandatoryDataRule() {

    	// Every mandatory check uses the single KR_DataMandatory.sharedInstance() on DATA_VERIFY,
    	// attached to eighteen fields in all; DEC/REF/NBR is among them, DEC/REF/YER is not.
    	ds("TRS").ds("SGT").de("PLC").addRule(
        KR_DataMandatory.sharedInstance(),
        KernelEventConstants.DATA_VERIFY
        );
    	ds("TRS").ds("SGT").de("DAT").addRule(
        KR_DataMandatory.sharedInstance(),
        KernelEventConstants.DATA_VERIFY
        );
    	ds("DEC").de("REP").addRule(
        KR_DataMandatory.sharedInstance(),
        KernelEventConstants.DATA_VERIFY
        );

    	ds("IDE").ds("CUO").ds("DPA").de("COD").addRule(
        KR_DataMandatory.sharedInstance(),
        KernelEventConstants.DATA_VERIFY
        );
        
        ds( "IDE" ).ds( "CUO" ).ds( "DES" ).de( "COD" ).addRule( 
        KR_DataMandatory.sharedInstance(), 
        KernelEventConstants.DATA_VERIFY );
    	
        ds( "DEC" ).ds( "REF" ).de( "NBR" ).addRule( 
        KR_DataMandatory.sharedInstance(), 
        KernelEventConstants.DATA_VERIFY );
    	
        ds( "DEC" ).de( "COD" ).addRule( 
        KR_DataMandatory.sharedInstance(), 
        KernelEventConstants.DATA_VERIFY );
    	
        ds( "PTY" ).ds( "FRM" ).de( "NBR" ).addRule( 
        KR_DataMandatory.sharedInstance(), 
        KernelEventConstants.DATA_VERIFY );
    	
        ds( "PTY" ).ds( "FRM" ).de( "TOT" ).addRule( 
        KR_DataMandatory.sharedInstance(), 
        KernelEventConstants.DATA_VERIFY );
    	
        ds( "TRS" ).ds( "RSP" ).de( "COD" ).addRule( 
        KR_DataMandatory.sharedInstance(), 
        KernelEventConstants.DATA_VERIFY );
    	
        ds( "TRS" ).ds( "RSP" ).de( "REP" ).addRule( 
        KR_DataMandatory.sharedInstance(), 
        KernelEventConstants.DATA_VERIFY );

        ds( "GEN" ).ds( "CTY" ).ds( "EPT" ).de( "COD" ).addRule( 
        KR_DataMandatory.sharedInstance(), 
        KernelEventConstants.DATA_VERIFY );   

        ds( "GEN" ).ds( "CTY" ).ds( "DES" ).de( "COD" ).addRule( 
        KR_DataMandatory.sharedInstance(), 
        KernelEventConstants.DATA_VERIFY );   

        // Under TPT/MOT, both DPA fields and all three BRD fields are mandatory.
        ds( "TPT" ).ds( "MOT" ).ds( "DPA" ).de( "NAM" ).addRule( 
        KR_DataMandatory.sharedInstance(), 
        KernelEventConstants.DATA_VERIFY );            

        ds( "TPT" ).ds( "MOT" ).ds( "DPA" ).de( "CTY" ).addRule( 
        KR_DataMandatory.sharedInstance(), 
        KernelEventConstants.DATA_VERIFY );            

        ds( "TPT" ).ds( "MOT" ).ds( "BRD" ).de( "NAM" ).addRule( 
        KR_DataMandatory.sharedInstance(), 
        KernelEventConstants.DATA_VERIFY );
        
        ds( "TPT" ).ds( "MOT" ).ds( "BRD" ).de( "CTY" ).addRule( 
        KR_DataMandatory.sharedInstance(), 
        KernelEventConstants.DATA_VERIFY );
        
        ds( "TPT" ).ds( "MOT" ).ds( "BRD" ).de( "COD" ).addRule( 
        KR_DataMandatory.sharedInstance(), 
        KernelEventConstants.DATA_VERIFY );
    }

    /**
     * Reference data rule definition.
     */
    public void define_ReferenceDataRule() {

    }

    /** 
     * Attached finder rule definition.
     */
    public void define_AttachedFinderRule() {
        // Each finder is set from a finder name, a second string and a translated label; all but
        // the ITY finder then get an init rule fed with PTY/WDE.
        ds( "DEC" ).de("COD").setAttachedFinder("Decl","decl_code",lng("Declarant"));
        ds( "DEC" ).de("COD").getAttachedFinder().addRule(new R_Init_Finder_Historized(ds("PTY").de("WDE")));

        // EXP and CON use the same Cmp finder name, but each field gets its own init rule
        // instance.
        ds( "CMP" ).ds( "EXP" ).de("COD").setAttachedFinder("Cmp","code",lng("Company"));
        ds( "CMP" ).ds( "EXP" ).de("COD").getAttachedFinder().addRule(new R_Init_Finder_Historized(ds("PTY").de("WDE")));

        ds( "CMP" ).ds( "CON" ).de("COD").setAttachedFinder("Cmp","code",lng("Company"));
        ds( "CMP" ).ds( "CON" ).de("COD").getAttachedFinder().addRule(new R_Init_Finder_Historized(ds("PTY").de("WDE")));


        ds( "TRS" ).ds( "RSP" ).de("COD").setAttachedFinder("Prp","prp_code",lng("Principal"));
        ds( "TRS" ).ds( "RSP" ).de("COD").getAttachedFinder().addRule(new R_Init_Finder_Historized(ds("PTY").de("WDE")));

        // The guarantee finder uses R_Init_Finder_Historized_GtyAcc in place of the plain variant,
        // still fed with PTY/WDE.
        ds( "FIN" ).ds( "GAR" ).de("COD").setAttachedFinder("Gty","gty_code",lng("Guarantee account"));
        ds( "FIN" ).ds( "GAR" ).de("COD").getAttachedFinder().addRule(new R_Init_Finder_Historized_GtyAcc(ds("PTY").de("WDE")));
        
        ds( "TRP" ).ds( "ITY" ).de( "COD" ).setAttachedFinder("Itinerary_Finder","ITICode",lng("Itineraries"));

    }

    /**
     * Getting language string.
     * 
     * @param property property
     * @return String Language string.
     */
    private static String lng(final String property) {
        // Looks the property up as a message key in the un.nattrs domain through IntlObj;
        // DS_Itinerary has an identical helper, so labels from both classes come from the same
        // domain.
        return IntlObj.createMessage("un.nattrs", property);
    }
}
