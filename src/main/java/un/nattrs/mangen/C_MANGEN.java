/*
 * Gathers the constants for manifest generation: operation names, tag names for building
 * D_MANGEN's data tree, numeric request codes, table names, search and view field paths, status
 * colours, and two path-mapping tables. D_MANGEN implements this interface so it can use the tag
 * names without qualification.
 */
package un.nattrs.mangen;

import java.awt.Color;

public interface C_MANGEN {

    /**
     * OP_MANIFEST and OA_MANIFEST hold the same text, "Manifest Generation".
     */
    public static final String OP_MANIFEST = "Manifest Generation";
    public static final String OA_MANIFEST = "Manifest Generation";
    public static final String OC_GENERATE = "Generation";

    /**
     * Has the same value, 0x101, as C_Itinerary.OI_CREATE; the two live in separate interfaces.
     */
    public static final int OI_MANIFEST = 0x101;

    public static final String AST = "AST";
    public static final String BEG = "BEG";
    public static final String CLE = "CLE";
    public static final String CMP = "CMP";
    public static final String COD = "COD";
    public static final String CON = "CON";
    public static final String CUO = "CUO";
    public static final String DAT = "DAT";
    public static final String DEC = "DEC";
    public static final String DES = "DES";
    public static final String DPA = "DPA";
    public static final String EXP = "EXP";
    public static final String END = "END";
    public static final String FLG = "FLG";
    public static final String IDE = "IDE";
    public static final String LNG = "LNG";
    public static final String LT1 = "LT1";
    public static final String MID = "MID";
    public static final String NAM = "NAM";
    public static final String REF = "REF";
    public static final String STA = "STA";
    public static final String SEL = "SEL";
    public static final String SOM = "SOM";
    public static final String T1S = "T1S";
    public static final String T1S_AST_NBR = "T1S_AST_NBR";
    public static final String TMZ = "TMZ";
    public static final String VOY = "VOY";
    public static final String BOL = "BOL";
    public static final String WDE = "WDE";

    public static final String BAR = "BAR";
    public static final String SAD = "SAD";
    public static final String REG = "REG";
    public static final String YER = "YER";
    public static final String SER = "SER";
    public static final String NBR = "NBR";

    /**
     * Dotted paths into the SAD tree, one segment name per dot-separated step.
     */
    public static final String[] SEARCH_SAD_FIELDS = {"IDE.RGD.DTR", "IDE.RGD.SRD", "IDE.RGD.NRD", "CMP.CON.COD"};
    public static final int GET_SAD_FROM_BARCODE = 2336;

    public static final String CUO_CODNAM = "CUO_CODNAM";
    public static final String CUO_COD = "CUO_COD";
    public static final String CUO_NAM = "CUO_NAM";
    public static final String CUO_TAB_EVENT = "CUO_TAB_EVENT";
    public static final String CUO_SEPARATOR = ",";
    public static final String USR_AUTHORIZED_CUOS = "User authorized customs offices";

    /**
     * Names stay as they stand: MOT_NAM and CTY_NAM hold the values "MOT_DSC" and "CTY_DSC".
     */
    public static final String MOT_COD = "MOT_COD";
    public static final String MOT_NAM = "MOT_DSC";

    public static final String CTY_COD = "CTY_COD";
    public static final String CTY_NAM = "CTY_DSC";

    /**
     * The text ends in a space, so an office code can be appended directly.
     */
    public static final String AUTHORIZATION_ERROR_MESSAGE_DES = "You are not authorized to perform this operation on transit documents with destination office ";
    /**
     * View-field paths that reach into the IDE, TRS and DEC segments.
     */
    public static final String[] SEARCH_T1_VIEW_FIELDS = {"IDE.CUO.DPA.COD", "IDE.CUO.DES.COD", "IDE.AST.DAT", "IDE.AST.NBR", "TRS.RSP.COD", "DEC.COD", "DEC.REF.NBR", "TRS.LIM.DAT", "IDE.ARR.DAT", "IDE.TER.DAT"};

    public static final int CHK_CTN_EXIST = 1031;
    public static final int CUO_LOAD = 2324;
    public static final int GET_USR_AUTHORIZED_CUOS = 2325;
    public static final int CHK_CMP = 2326;
    public static final int CHK_DEC = 2327;

    public static final int GENERATE_SR = 2368;

    public static final int GET_USR_PROPERTIES = 2329;
    public static final int LOAD_BOL = 2578;
    public static final int T1_REFRESH = 2330;
    public static final int T1_ALL = 2331;
    public static final int T1_LOAD = 2332;
    public static final int DO_MANIFEST = 2333;
    public static final int CHK_MAN_EXIST = 2334;
    public static final int CHK_BOL_EXIST = 2335;

    /**
     * Of these tables, D_MANGEN registers only UN_CUO_TAB as historized, paired with
     * CUO_TAB_EVENT.
     */
    public static final String UN_CUO_TAB = "UN_CUO_TAB";
    public static final String UN_CMP_TAB = "UN_CMP_TAB";
    public static final String UN_MOT_TAB = "UN_MOT_TAB";
    public static final String UN_NAT_TAB = "UN_NAT_TAB";
    public static final String UN_CTY_TAB = "UN_CTY_TAB";
    public static final String UN_TRD_TAB = "UN_TRD_TAB";

    /**
     * The status text is paired with the two colours below. They have the same RGB values as the
     * pale gray and petrol blue in F_Itinerary.
     */
    public static final String ST_CONFORM = "Conform";

    public static final Color COLOR_CONFORM = new Color(238, 238, 238);
    public static final Color COLOR_CONFORM_SELECTED = new Color(168, 189, 222);

    public static final String NO_LOOKUP = "NO_LOOKUP";

    public static final String bolTypCod = "821";

    /**
     * Each row pairs a path in the first column with a path in the second. One source may feed
     * several targets, as DEC.COD does for both GEN.CAR.COD and GEN.CAR.NAM.
     */
    public static final String t1_Bol_Mapper[][] = {
        {"DEC.COD", "GEN.CAR.COD"},
        {"DEC.COD", "GEN.CAR.NAM"},
        {"DEC.NAM", "GEN.CAR.ADD"},
        {"CMP.EXP.COD", "BOL.EXP.COD"},
        {"CMP.EXP.COD", "BOL.EXP.NAM"},
        {"CMP.EXP.NAM", "BOL.EXP.ADD"},
        {"CMP.CON.COD", "BOL.CON.COD"},
        {"CMP.CON.COD", "BOL.CON.NAM"},
        {"CMP.CON.NAM", "BOL.CON.ADD"},
        {"TPT.MOT.BRD.NAM", "GEN.TPT.NAM"},
        {"TPT.MOT.BRD.CTY", "GEN.TPT.NAT.COD"},
        {"TPT.MOT.BRD.COD", "GEN.TPT.MOT.COD"}
    };

    /**
     * Holds exactly the DEC and TPT rows of t1_Bol_Mapper, in the same order, without the exporter
     * and consignee rows that target BOL paths.
     */
    public static final String t1_Gen_Mapper[][] = {
        {"DEC.COD", "GEN.CAR.COD"},
        {"DEC.COD", "GEN.CAR.NAM"},
        {"DEC.NAM", "GEN.CAR.ADD"},
        {"TPT.MOT.BRD.NAM", "GEN.TPT.NAM"},
        {"TPT.MOT.BRD.CTY", "GEN.TPT.NAT.COD"},
        {"TPT.MOT.BRD.COD", "GEN.TPT.MOT.COD"}
    };

}
