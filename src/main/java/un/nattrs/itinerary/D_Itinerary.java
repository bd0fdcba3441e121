/*
 * Describes the itinerary document. It has an INSTANCE_ID key, top-level WDE, TMZ, code and
 * description fields, a TMP template for one customs office, and a numbered list of
 * DS_ItineraryOffices under CUO. It wires the F_Itinerary finder and registers two historized
 * tables. Its rules are R_Init_Document at document init, mandatory checks on code and
 * description, and one date rule per historized table on WDE.
 */
package un.nattrs.itinerary;

import static un.nattrs.itinerary.C_Itinerary.COD;
import static un.nattrs.itinerary.C_Itinerary.CTY;
import static un.nattrs.itinerary.C_Itinerary.CTY_EVENT;
import static un.nattrs.itinerary.C_Itinerary.CTY_TAB;
import static un.nattrs.itinerary.C_Itinerary.CUO;
import static un.nattrs.itinerary.C_Itinerary.DSC;
import static un.nattrs.itinerary.C_Itinerary.INSTANCE_ID;
import static un.nattrs.itinerary.C_Itinerary.ITI_CUO_EVENT;
import static un.nattrs.itinerary.C_Itinerary.ITI_CUO_TAB;
import static un.nattrs.itinerary.C_Itinerary.NAM;
import static un.nattrs.itinerary.C_Itinerary.TMP;
import static un.nattrs.itinerary.C_Itinerary.TMZ;
import static un.nattrs.itinerary.C_Itinerary.TYP;
import static un.nattrs.itinerary.C_Itinerary.WDE;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;
import so.kernel.core.rules.KR_DataMandatory;

import un.kernel.core.KDocument;
import un.kernel.core.rules.KR_HTSetDateFactory;
import un.kernel.util.AWClientTranslator;

public final class D_Itinerary extends KDocument {

    private static final long serialVersionUID = 1L;

    public D_Itinerary() {
        super("selectivitylists");
    }

    @Override
    public void define_DataModel() {

        key(INSTANCE_ID);

        /* Structure du message */
        add(WDE);
        add(TMZ);
        add(COD);
        add(DSC);

        DataSet tmp;
        tmp = seg(TMP);
        // The TMP.CUO template mirrors DS_ItineraryOffices field for field (CTY, COD, NAM,
        // TYP.COD, TYP.DSC). R_Init_Document presets TMP.CUO.TYP.COD to the undefined office code.
        DataSet cuo = tmp.seg(CUO);
        cuo.add(CTY);
        cuo.add(COD);
        cuo.add(NAM);
        
        DataSet typ;
        typ = cuo.seg(TYP);
        typ.add(COD);
        typ.add(DSC);

        // Registers the numbered office list under CUO; DS_ItineraryOffices ignores the document
        // passed to it.
        numberedItm(CUO, new DS_ItineraryOffices(this));

        AWClientTranslator.setLocale(this);
        define_DataInformation();

    }

    @Override
    public void define_DataInformation() {
        setHumanName("");
    }

    @Override
    public void define_FinderModel() {
        define_Finder(F_Itinerary.finder);
    }

    @Override
    public void define_ReferenceModel() {
    }

    @Override
    public void define_CrossImplHTModel() {
        // Table and event names come in pairs from C_Itinerary; the same table names are handed to
        // the WDE rules in define_ClientBusinessRule.
        defineHistorizedTable(ITI_CUO_TAB, ITI_CUO_EVENT);
        defineHistorizedTable(CTY_TAB, CTY_EVENT);
    }

    @Override
    public void define_ClientBusinessRule() {

        addRule(new R_Init_Document(), KernelEventConstants.DOCUMENT_INIT);
        de(COD).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
        de(DSC).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);

        // Each historized table gets its own set-date rule built against that table. Both rules
        // are attached to WDE for the verify event.
        Rule rule1 = KR_HTSetDateFactory.getSetDateRule(this, ITI_CUO_TAB, new DataField());
        de(WDE).addRule(rule1, KernelEventConstants.DATA_VERIFY);

        Rule rule2 = KR_HTSetDateFactory.getSetDateRule(this, CTY_TAB, new DataField());
        de(WDE).addRule(rule2, KernelEventConstants.DATA_VERIFY);
        define_AttachedFinderRule();

    }

    @Override
    public void define_AttachedFinderRule() {
    }

    public static IntlObj lng(String property) {
        return new IntlObj("un.nattrs", property);
    }

}
