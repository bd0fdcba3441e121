/*
 * Defines the manifest-generation document. It holds date and time-zone fields, an AST period with
 * start and end, departure and destination customs offices, exporter and consignee companies, and
 * a declarant. It also holds a SAD reference with barcode and registration data, a REF block, and
 * the LT1 and SEL fields. Verify rules check the period, the companies, the declarant and both
 * offices, and the destination office code is mandatory. The customs office table is registered as
 * historized, and the finders attached to company and declarant codes are tied to WDE.
 */
package un.nattrs.mangen;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;
import so.kernel.core.rules.KR_DataMandatory;

import un.kernel.core.KDocument;
import un.kernel.core.rules.KR_HTSetDateFactory;
import un.kernel.util.AWClientTranslator;
import un.nattrs.t1.R_Init_Finder_Historized;

public final class D_MANGEN extends KDocument implements C_MANGEN {

    private static final long serialVersionUID = 1L;

    /**
     * Shortcuts to top-level segments. Being transient, they are not serialized, and
     * define_ClientBusinessRule fetches them again through ds before use.
     */
    transient DataSet ide, cmp, dec, ast, ref;

    public D_MANGEN() {

        super("ManGeN");
    }

    @Override
    public void define_DataModel() {

        add(WDE);
        add(TMZ);

        ast = seg(AST);
        ast.add(STA);
        ast.add(END);

        ide = seg(IDE);
        DataSet cuo = ide.seg(CUO);
        DataSet dep = cuo.seg(DPA);
        dep.add(COD);
        dep.add(NAM);
        DataSet des = cuo.seg(DES);
        des.add(COD);
        des.add(NAM);

        cmp = seg(CMP);
        DataSet exp = cmp.seg(EXP);
        exp.add(COD);
        exp.add(NAM);

        DataSet con = cmp.seg(CON);
        con.add(COD);
        con.add(NAM);

        dec = seg(DEC);
        dec.add(FLG);
        dec.add(COD);
        dec.add(NAM);

        //Sad
        DataSet sad = seg(SAD);
        sad.add(BAR);

        DataSet reg = sad.seg(REG);
        reg.add(DAT).setDateType();
        reg.add(SER);
        reg.add(NBR);
        reg.add(YER);

        // Only the declarant code and name are marked for manual pasting.
        dec.de(COD).setPasteManually();
        dec.de(NAM).setPasteManually();

        ref = seg(REF);
        ref.add(COD);
        ref.add(VOY);
        ref.add(DAT);

        add(LT1);
        add(SEL);

        AWClientTranslator.setLocale(this);

    }

    @Override
    public void define_DataInformation() {
    }

    public void define_CrossImplHTModel() {
        defineHistorizedTable(UN_CUO_TAB, CUO_TAB_EVENT);
    }

    @Override
    public void define_ClientBusinessRule() {

        addRule(new R_Init_Document(), KernelEventConstants.DOCUMENT_INIT);

        /* add rule */
        ds(AST).addRule(new R_Chk_Dates(), KernelEventConstants.DATA_VERIFY);
        Rule ruleDate = KR_HTSetDateFactory.getSetDateRule(this, UN_CUO_TAB, new DataField());
        de(WDE).addRule(ruleDate, KernelEventConstants.DATA_VERIFY);

        // Must run before define_MandatoryDataRule and the rule wiring below, which dereference
        // ide, cmp and dec; ref is not refetched here.
        ide = ds(IDE);
        cmp = ds(CMP);
        dec = ds(DEC);
        ast = ds(AST);

        define_MandatoryDataRule();
        define_ReferenceDataRule();
        define_AttachedFinderRule();

        // A single R_ChkCmp instance serves both the exporter and consignee codes, whereas each
        // office code gets its own R_CustomsOffice.
        Rule r_ChkCmp = new R_ChkCmp(this);
        cmp.ds(EXP).de(COD).addRule(r_ChkCmp, KernelEventConstants.DATA_VERIFY);
        cmp.ds(CON).de(COD).addRule(r_ChkCmp, KernelEventConstants.DATA_VERIFY);

        Rule r_ChkDec = new R_ChkDec(this);
        dec.de(COD).addRule(r_ChkDec, KernelEventConstants.DATA_VERIFY);

        ide.ds(CUO).ds(DPA).de(COD).addRule(new R_CustomsOffice(), KernelEventConstants.DATA_VERIFY);
        ide.ds(CUO).ds(DES).de(COD).addRule(new R_CustomsOffice(), KernelEventConstants.DATA_VERIFY);

    }

    @Override
    public void define_MandatoryDataRule() {

        ide.ds(CUO).ds(DES).de(COD).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);

    }

    @Override
    public void define_ReferenceDataRule() {
    }

    @Override
    public void define_AttachedFinderRule() {
        ds(DEC).de(COD).setAttachedFinder("Decl", "decl_code", lng("Declarant"));
        // Each attached finder gets a rule built from the WDE field, so all three finders read the
        // same date field.
        ds(DEC).de(COD).getAttachedFinder().addRule(new R_Init_Finder_Historized(de(WDE)));

        ds(CMP).ds(EXP).de(COD).setAttachedFinder("Cmp", "code", lng("Company"));
        ds(CMP).ds(EXP).de(COD).getAttachedFinder().addRule(new R_Init_Finder_Historized(de(WDE)));
        ds(CMP).ds(CON).de(COD).setAttachedFinder("Cmp", "code", lng("Company"));
        ds(CMP).ds(CON).de(COD).getAttachedFinder().addRule(new R_Init_Finder_Historized(de(WDE)));

    }

    private static String lng(String property) {
        return IntlObj.createMessage("un.nattrs", property);
    }
}
