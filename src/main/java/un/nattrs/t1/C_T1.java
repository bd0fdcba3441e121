/*
 * Shared constants for the transit (T1) document code: document state texts, operation names,
 * numeric operation and request identifiers, script and event codes, table and column names, XML
 * element tags and message texts. The interface has no methods and no mutable state. Callers reach
 * these values either by naming the interface or by implementing it, which brings every name into
 * scope unqualified. The same text often appears under several names, so code that compares by
 * value cannot tell which constant a string came from.
 */
package un.nattrs.t1;

/**
 * Every field here is implicitly public static final, and each value is a compile-time constant.
 * Java copies such values into the classes that read them, so changing a value here takes effect
 * elsewhere only after those classes are recompiled.
 */
public interface C_T1 {
    /** 
     Separator between customs office codes. 
     */
    String CUO_SEPARATOR =       ",";
    String USR_DEC_BRK =         "Declarant broker";   // User level
    String OWNER_DEC =               "Owner declarant";
    String USER_NAME =           "Username";
      /** Document state codes */
    String ST_EXTERNAL =             "External";
    /**
     * The field name says STORED but the text is "Lodged". Stored or compared documents carry the
     * text, so a search for "Stored" matches nothing. OP_STORE ("Lodge") and OC_MODIFY_STORED
     * ("Modify Lodged") follow the same pattern.
     */
    String ST_STORED =               "Lodged";
    String ST_REGISTERED =           "Registered";
    /**
     * The field name says CUSTOMS_REGISTERED but the text reads "Customs Validated". Any string
     * comparison sees only the text.
     */
    String ST_CUSTOMS_REGISTERED =   "Customs Validated";
    String ST_DEPARTED =             "Departed";
    
    String ST_DELETED =              "Deleted";
    String ST_CANCELLED =            "Cancelled";
    String ST_GOODS_ARRIVED =        "Goods Arrived";
    String ST_CONFORM =              "Conform";
    /**
     * This has the same text as OP_UNDER_CUSTOMS_CONTROL further down. A plain equals check on the
     * text cannot tell the state from the operation, so choose the field by its role rather than
     * by its value.
     */
    String ST_UNDER_CUSTOMS_CONTROL ="Under Customs Control";
    String ST_NON_CONFORM =          "Non Conform";
    String ST_CLOSED =               "Closed";
    String ST_ARCHIVED =             "Archived";
    
      /** Operation Codes */
    String OC_GOODS_ARRIVAL =        "Goods Arrival";
    String OC_NEW =                  "New";
    String OC_DIRECT_ARCHIVE =       "Direct Archive";
    String OC_DIRECT_CANCEL =        "Direct Cancel";
    /**
     * The OC_ text "Direct Conform Departed" differs from OP_DIRECT_CONFORM_DEPARTED ("Direct
     * Conform from Departed"). The two are not interchangeable in comparisons.
     */
    String OC_DIRECT_CONFORM_DEPARTED = "Direct Conform Departed";
    String OC_DIRECT_CONFORM_ARRIVED =  "Direct Conform Arrived";
    String OC_DIRECT_DELETE =        "Direct Delete";
    String OC_DIVERSION =            "Diversion";
    String OC_SEALS_EXAM =           "Seals Exam";
    String OC_INCIDENT =             "Incident";   
    String OC_MODIFY_NON_CONFORM =   "Modify Non Conform";

    String OC_DIRECT_GOODS_ARRIVAL = "Direct Goods Arrival";

    String OC_MODIFY_STORED =        "Modify Lodged";
    String OC_REGISTER =             "Register";  
    /**
     * The field name mentions a transport change, but the text is "Intermediate Office Check".
     * OP_CHANGE_TRANSPORT carries the identical text.
     */
    String OC_CHANGE_TRANSPORT = "Intermediate Office Check";
    /**
     * The text is the mixed-case "ReValidate". Comparisons with equals are case-sensitive, so
     * "Revalidate" would not match.
     */
    String OC_MODIFY_REG_T1 =        "ReValidate";
    String OC_DEPARTURE =            "Validate Departure";
    String OC_CLOSE =                "Close T1";
    String OC_VALIDATE_ARRIVAL ="Validate Arrival";

    /**
     * This carries the OP_ prefix although it sits among the OC_ codes. Its numeric identifier is
     * OI_FIND_DEPARTED (300).
     */
    String OP_FIND_DEPARTED = "Find Departed";

    String OC_UNDO_CLOSE =            "Undo Close";     
    String OC_CLOSE_NON_CONFORM =    "Close Non Conform";     
    String OC_DIRECT_CLOSE_ARRIVED = "Direct Close Arrived";
    String OC_DIRECT_CLOSE_CONFORM = "Direct Close Conform";

    /**
     * The text contains " / " with spaces on both sides and is identical to OP_TRANSHIPMENT. Any
     * exact match must reproduce the spacing.
     */
    String OC_TRANSHIPMENT =    "Change Transportation / Transhipment";
     
    /**
     * Same text as OP_CONTROL_EN_ROUTE, so the two are indistinguishable once reduced to a string.
     */
    String OC_CONTROL_EN_ROUTE =  "Control en route";
    String OC_GEN_T1_FROM_SAD_8 =  "Generated T1 from SAD";
    
      /**
        Operation Codes as required by transactions.
       */
    String OP_MODIFY_AND_STORE =     "Modification - lodge";
    String OP_MODIFY_AND_REGISTER = "Modification - register";
    String OP_DIRECT_ARCHIVE_CANCELLED  =   "Direct Archive from Cancelled";
    String OP_DIRECT_ARCHIVE_DELETED    =   "Direct Archive from Deleted";
    String OP_DIRECT_ARCHIVE_CLOSED     =   "Direct Archive from Closed";
    /**
     * OP_GOODS_ARRIVAL reads "Arrival from Departed", while OC_GOODS_ARRIVAL reads "Goods
     * Arrival". The OP_ and OC_ forms here share no text.
     */
    String OP_GOODS_ARRIVAL =               "Arrival from Departed";
    String OP_BATCH =                       "Batch";   
    String OP_CONFORM_ARRIVED =             "Conform from Goods Arrived";
    String OP_CONFORM_DEPARTED =            "Conform from Departed";
    String OP_CONTROL_EN_ROUTE=             "Control en route";
    String OP_DESIGN =                      "Design";
    String OP_DIRECT_CANCEL =               "Direct Cancel from Registered";
    String OP_DIRECT_DELETE_STORED =        "Direct Delete from Lodged";
    String OP_DIRECT_DELETE_EXTERNAL =      "Direct Delete from External";
    String OP_DIRECT_GOODS_ARRIVAL =         "Direct Arrival from Departed";
    String OP_DIRECT_CONFORM_ARRIVED =       "Direct Conform from Goods Arrived";
    String OP_DIRECT_CONFORM_DEPARTED =      "Direct Conform from Departed";
    String OP_DIRECT_CLOSE_ARRIVED =         "Direct Close from Goods Arrived";
    String OP_DIRECT_CLOSE_CONFORM =         "Direct Close from Conform";
    String OP_DIVERSION =                    "Diversion";
    String OP_DELETE_EXTERNAL =              "Delete from External";
    String OP_INCIDENT =                     "Incident";
    String OP_MODIFY_NON_CONFORM =           "Modify from Non Conform";
    String OP_NON_CONFORM_DEPARTED =         "Non Conform from Departed";
    String OP_NON_CONFORM_ARRIVED =          "Non Conform from Goods Arrived";
    
    String OP_UNDO_CLOSE =            "Undo Close";
    String OP_REGISTER =             "Register";  
    String OP_CHANGE_TRANSPORT = "Intermediate Office Check";
    String OP_MODIFY_REG_T1 =        "ReValidate";
    String OP_DEPARTURE =            "Validate Departure";
    String OP_VALIDATE_ARRIVAL = "Validate Arrival";
    /**
     * The field name says CONFORM_ARRIVAL but the text is "Check Conform". OP_NON_CONFORM_ARRIVAL
     * follows the same pattern with "Check Non Conform".
     */
    String OP_CONFORM_ARRIVAL = "Check Conform";
    String OP_NON_CONFORM_ARRIVAL = "Check Non Conform";
    String OP_CLOSE_VALIDATED =      "Close Validated";
    String OP_REGISTER_EXTERNAL =    "Register from External";
    
    String OP_STORE =                        "Lodge"; 
    String OP_STORE_EXTERNAL =       "Lodge from External";
    String OP_CLOSE_ARRIVED =        "Close from Goods Arrived";
    String OP_CLOSE_NON_CONFORM =    "Close from Non Conform";   
    String OP_CLOSE_DEPARTED =       "Close from Departed";
    String OP_TRANSHIPMENT =        "Change Transportation / Transhipment";
    String OP_VIEW =                        "View";
    String OP_REGISTER_STORED =      "Register from Lodged";
    /**
     * The three "Find ..., only" texts include a comma and the word "only", so an exact match
     * needs the full phrase. OP_FIND_ARRIVED and OP_FIND_LATE have no such suffix.
     */
    String OP_FIND_STORED =          "Find Lodged, only";
    String OP_FIND_REGISTERED =      "Find Registered, only";
    String OP_FIND_CUSTOMS_REGISTERED = "Find Customs Validated, only";
    String OP_FIND_ARRIVED =         "Find Arrived";
    String OP_FIND_BY_NUMBER =        "Find by Nbr";
    String OP_FIND_LATE =                  "Find Late";
 
    String OP_LOCK = "Lock";   
    String OP_UNLOCK = "Unlock"; 
    String OP_UNDER_CUSTOMS_CONTROL =    "Under Customs Control";
    String OP_SYSTEM_CREATE =        "System Create";
      /** Operation Identifiers. */
    
    int OI_NEW =                     257;
    int OI_STORE =                   258;
    int OI_BATCH =                   259;
    int OI_REGISTER =                260;
    int OI_DELETE_EXTERNAL =         261;
    int OI_STORE_EXTERNAL =          262;
    int OI_REGISTER_EXTERNAL =       263;
    int OI_DIRECT_DELETE_EXTERNAL =  264;
    int OI_DELETE =                  265;
    int OI_DIRECT_DELETE_STORED=     266;
    int OI_MODIFY_AND_STORE =        267;   
    int OI_MODIFY_AND_REGISTER =     268;
    int OI_DIVERSION =               269;
    int OI_INCIDENT =                270;
    int OI_TRANSHIPMENT =            271;
    int OI_DIRECT_CANCEL =           272;
    int OI_GOODS_ARRIVAL         =   273;   
    int OI_CONFORM_REGISTERED    =   274;
    int OI_NON_CONFORM_DEPARTED  =   275;
    int OI_DIRECT_GOODS_ARRIVAL  =   276;
    int OI_DIRECT_CONFORM_DEPARTED = 277;
    int OI_CONFORM_ARRIVED =         278;
    int OI_MODIFY_NON_CONFORM =      279;
    int OI_CLOSE_NON_CONFORM =       280;
    int OI_NON_CONFORM_ARRIVED =     281;
    int OI_DIRECT_CONFORM_ARRIVED =  282;
    int OI_DIRECT_CLOSE_ARRIVED =    283;
    int OI_CLOSE_ARRIVED        =    284;
    int OI_CLOSE_DEPARTED       =    285;
    int OI_REGISTER_STORED =         286;
    int OI_DIRECT_CLOSE_CONFORM =    287;
    int OI_UNDO_CLOSE =              288;
    int OI_DIRECT_ARCHIVE_DELETED=   289;
    int OI_DIRECT_ARCHIVE_CLOSED =   290;
    int OI_DIRECT_ARCHIVE_CANCELLED= 291;
    
    int OI_CONTROL_EN_ROUTE =            292;
    int OI_FIND_STORED =                 293; 
    int OI_FIND_REGISTERED =         294;
    int OI_FIND_ARRIVED =                    295;
    int OI_FIND_BY_NUMBER =          296;
    int OI_FIND_LATE =                       297;
    int OI_UNDER_CUSTOMS_CONTROL =   298;
    int OI_SYSTEM_CREATE =           299;      
     
    int OI_FIND_DEPARTED =               300;
    /**
     * OI_VALIDATE_ARRIVAL (302) and OI_DEPARTURE (304) skip the neighbouring numbers 301 and 303,
     * which no field in this interface uses.
     */
    int OI_VALIDATE_ARRIVAL =    302;
    int OI_DEPARTURE         =       304;     
    int OI_CONFORM_ARRIVAL =         305;
    int OI_NON_CONFORM_ARRIVAL =     306;
    /**
     * OI_CLOSE_ARRIVAL (307) and OI_CLOSE_ARRIVED (284) differ by one word in their names and are
     * separate identifiers. Picking the wrong one silently selects another operation.
     */
    int OI_CLOSE_ARRIVAL =     307;

    /**
     * Although placed with the operation identifiers, 3130 lies in the request-identifier range.
     * The neighbouring values are REG_GUA_TRE to CHK_GUA_TRU (3125 to 3129), SND_MSG_T1_CEMAC
     * (3134) and GET_ITINERARY (3135).
     */
    int GET_SAD_ID   = 3130;
    
      /** Various. */
    int SR_OFFSET =                  1000;
    
      /** Document Data Script processing instructions. */
    int DO_ARCHIVE =                 2136;
    /**
     * The processing instructions run from DO_ARCHIVE (2136) to DO_PRINT_WITHOUT_PREVIEW (2153) in
     * steps of one. The run continues with DO_MIDDLE_PRINT_PDF (2154), OI_VIEW_SAD (2155) and the
     * three EVT_ values (2156 to 2158). A new value must fall outside 2136 to 2158.
     */
    int DO_TRIM =                    2137;
    int DO_TRI1 =                    2138;
    int DO_STRG =                    2139;   
    int DO_VALI =                    2140;      
    int DO_VAL1 =                    2141;
    int DO_VAL2 =                    2142;
     
    int DO_VAL3 =          2143;   
    int DO_ARRIVAL =   2144;   
    int DO_TERMINATE = 2145;
    int DO_CONFORM_DEP =   2146;
    int DO_TERMINATE_ARRIVED = 2147;
    int DO_CONFORM     =       2148;
    int DO_TERMINATE_CONFORM =  2149;
    int DO_PRINT_CUSTOMISED =   2150;
    int DO_PRINTALT  = 2151;   
    int DO_PRINT_WITH_PREVIEW =      2152;   
    int DO_PRINT_WITHOUT_PREVIEW =   2153;
    /**
     * These are strings placed between the int instructions. BCK_GRD's text "BCK_GRD1" ends in a
     * digit that its field name lacks.
     */
    String PDF1               = "PDF1";
    String PDF2               = "PDF2";
    String BCK_GRD            = "BCK_GRD1"; // Name of background image

    int DO_MIDDLE_PRINT_PDF =        2154;

    int OI_VIEW_SAD =   2155;

    // Events for T1 documents
    int EVT_AFTER_VALIDATION =       2156;
    /**
     * The event identifiers pick up directly after OI_VIEW_SAD (2155), so 2156 to 2158 are taken.
     */
    int EVT_EXIT_VALIDATED =                    2157;
    int EVT_AFTER_DPARTURE =            2158;
    
      /** T1-Check. */
    int CHK_CMP =                    1524;
    int CHK_DEC =                    1525;
    int CHK_DEC_ar =                 1625;
    int CHK_KEYS =                   1526;
    int CHK_BAR_CODE =               1527;
    int CHK_PRP =                    1528;
    int CHK_TRS_ACC =                1529;
     /** HTTP request identifiers */
     int GET_NEXT_SERIAL_NUMBER =     3038;
     int GET_NEXT_ASSESSMENT_NUMBER = 3039;
     int GET_NEXT_TERMINATION_NUMBER =3040;
     int GET_USR_AUTHORIZED_CUOS =    3041;
     int GET_USER_NAME =              3042;
     int REG_T1_ON_SAD =              3043;
    
    int WO_SAD_FROM_T1 =             3044;

    int GET_T1 =                     3045;
    int WO_T1_FROM_T1 =              3046;
    
     /** Guarantee HTTP request identifiers */
     int REG_GUA_TRE =                3125;
     int REG_GUA_TAC =                3126;
     int REG_GUA_TRC =                3127;
     int REG_GUA_TRU =                3128;
     int CHK_GUA_TRU =                3129;
     
     /** DBN codes */
     int REC_DAT             =    9246;     
     int REC_TMZ             =    9247;
     int REC_DAT_TIM         =    9248;
     
     
      /** Menu and Action encoding. */
    int MEN_ITM_NEW =            1025;  // Menu Item
    int ACT_ITM_NEW =            1026;
    
    int MEN_ITM_DEL =            1027;
    int ACT_ITM_DEL =            1028;
    
    int ACT_CTL_NEW =            1029;  // Control Item
    int ACT_CTL_DEL =            1030;
    
    int DO_PDF =                 1031;
    int DO_PDF_WYSIWYG =         1032;
    int IMP_XML =                1034;
    /**
     * Each import or export id is followed by a _NAM string with its descriptive text. Keep each
     * pair together when adding a new entry.
     */
    String IMP_XML_NAM =         "Import from ASYCUDA XML file";
    int IMP_XML_FUL =            1035;
    String IMP_XML_FUL_NAM =     "Kernel import from XML file";
    int EXP_XML =                1044;
    String EXP_XML_NAM =         "Export to ASYCUDA XML file";
    int EXP_XML_CLB =            1045;
    String EXP_XML_CLB_NAM =     "Export to clipboard in ASYCUDA XML format";
    int EXP_XML_FUL =                    1046;
    String EXP_XML_FUL_NAM =       "Kernel export to XML file";
    // Label Packages
    String PCK_TAB =                     "UN_PKG_TAB";
    String PCK_TAB_ar =                     "UN_PKG_TAB_ar";
    String PCK_COD =                     "PKG_COD";
    /**
     * The constant prefix is PCK but the column text uses PKG, as in "PKG_DSC". Only the text
     * reaches any table lookup.
     */
    String PCK_NAM =                     "PKG_DSC";
    int PCK_LOAD =                       1075;
    int PCK_LOAD_ar =                       1175;
    // Country Codes
    String CTY_TAB =                     "UN_CTY_TAB";
    String CTY_TAB_ar =                     "UN_CTY_TAB_ar";
    String CTY_COD =                     "CTY_COD";
    String CTY_NAM =                     "CTY_DSC";
    String CTY_TAB_EVENT =               "CTY_TAB_EVENT";
    String CTY_TAB_EVENT_ar =               "CTY_TAB_EVENT_ar";
    int CTY_LOAD =                       1076;
    int CTY_LOAD_ar =                       1176;
    // Transit Offices
    String CUO_TAB =                     "UN_CUO_TAB";
    String CUO_TAB_ar =                     "UN_CUO_TAB_ar";
    String CUO_COD =                     "CUO_COD";
    String CUO_NAM =                     "CUO_NAM";
    int CUO_LOAD =                       1077;
    int CUO_LOAD_ar =                       1177;
    // Transport Motive Codes
    String MOT_TAB =                     "UN_MOT_TAB";
    String MOT_TAB_ar =                     "UN_MOT_TAB_ar";
    String MOT_COD =                     "MOT_COD";
    String MOT_NAM =                     "MOT_DSC";
    int MOT_LOAD =                       1078;
    int MOT_LOAD_ar =                       1178;
    String PRP_TAB =                     "UN_PRP_TAB";
    String PRP_TAB_ar =                     "UN_PRP_TAB_ar";
    /**
     * The PRP_ code and name fields hold texts starting with CMP_, not PRP_.
     */
    String PRP_COD =                     "CMP_COD";
    String PRP_NAM =                     "CMP_NAM";
    int PRP_LOAD =                       1080;
    int PRP_LOAD_ar =                       1180;
    // Additional Data
    String ATD_TAB =                     "UN_ATD_TAB";
    String ATD_TAB_ar =                     "UN_ATD_TAB_ar";
    String ATD_COD =                     "ATD_COD";
    String ATD_DSC =                     "ATD_DSC";
    int ATD_LOAD =                       1081;
    int ATD_LOAD_ar =                       1181;
    // Identification fields
    String CMP_IDE_COD =                 "IDE_COD";
    String CMP_IDE_CTY_COD =             "IDE_CTY_COD";
    String CMP_IDE_NAM =                 "IDE_NAM";
    String CMP_IDE_ADD =                 "IDE_ADD";
    // Locations of Goods
    String LOC_TAB =                     "UN_LOC_TAB";
    String LOC_TAB_ar =                     "UN_LOC_TAB_ar";
    String LOC_COD =                     "LOC_COD";
    String LOC_DSC =                     "LOC_DSC";
    int LOC_LOAD =                       1083;
    int LOC_LOAD_ar =                       1183;
    /**
     * OP_SEARCH_T1 and OA_SEARCH_T1 hold the same text. OI_SEARCH_T1 (333) lies outside the 257 to
     * 307 operation run.
     */
    String OP_SEARCH_T1 =                "Find conformed T1";
    String OA_SEARCH_T1 =                "Find conformed T1";
    int OI_SEARCH_T1 =                   333;
    // Element Tags   
    String BAR =                      "BAR";   String LNG =                "LNG";  
    String INSTANCE_ID =                  "instanceId";    
    String ACC =                      "ACC";   String ADD =                "ADD";  
    String ARR =                      "ARR";   String AMT =                "AMT";  
    String AST =                      "AST";   String AT1 =                "AT1";  
    String AT2 =                      "AT2";   String AT3 =                "AT3";  
    String AT4 =                      "AT4";   String ATT =                "ATT";  
    String BRD =                      "BRD";   String CAR =                "CAR";  
    String CAN =                      "CAN";   String CIT =                "CIT"; 
    String CMP =                      "CMP";   String COD =                "COD"; 
    String COF =                      "COF";   String CON =                "CON"; 
    String CT1 =                      "CT1";   String CT2 =                "CT2"; 
    String CTF =                      "CTF";   String CTL =                "CTL"; 
    String CTN =                      "CTN";   String CTY =                "CTY"; 
    String CUO =                      "CUO";   String DAT =                "DAT"; 
    String BEG =                      "BEG";   String END =                "END"; 
    String DEC =                      "DEC";   String DES =                "DES"; 
    String DC1 =                      "DC1";   String DC2 =                "DC2"; 
    String DC3 =                      "DC3";   String DC4 =                "DC4"; 
    String DPA =                      "DPA";   String DR1 =                "DR1"; 
    String DR2 =                      "DR2";   String DSC =                "DSC"; 
    String EPT =                      "EPT";   String EXM =                "EXM"; 
    String EXP =                      "EXP";   String EXT =                "EXT"; 
    String ERR =                      "ERR";   String FIN =                "FIN"; 
    String FRM =                      "FRM";   String FRE =                "FRE"; 
    String FLG =                      "FLG"; 
    String FLGACC =                      "FLGACC";    
    /**
     * The text "BRK" is also the value of IsReloadingGenerated further down, so a received "BRK"
     * matches both constants.
     */
    String BAL =                      "BAL";   String BRK =                "BRK"; 
    String FLW =                      "FLW";   String GTY =                "GTY"; 
    String IDE =                      "IDE";   String IMG =                "IMG"; 
    String INC =                      "INC";   String IN1 =                "IN1"; 
    String IN2 =                      "IN2";   String ITM =                "ITM"; 
    String GAR =                      "GAR";   String GDS =                "GDS"; 
    String GEN =                      "GEN";   String GRS =                "GRS"; 
    String HSC =                      "HSC";   String LDL =                "LDL"; 
    String LIM =                      "LIM";   String LNK =                "LNK"; 
    String LOC =                      "LOC";   String LOP =                "LOP"; 
    String MAN =                      "MAN";   String MOT =                "MOT";  
    String MRK =                      "MRK";
    String MK1 =                      "MK1";   String MK2 =                "MK2";
    String NAM =                      "NAM";   String NI1 =                "NI1"; 
    String NI2 =                      "NI2";   String NB1 =                "NB1"; 
    String NBR =                      "NBR";   String NCF =                "NCF"; 
    String NET =                      "NET";   String PCK =                "PCK"; 
    String PLC =                      "PLC";   String PRC =                "PRC"; 
    String PTY =                      "PTY";   String RAI =                "RAI"; 
    String REF =                      "REF";   String REG =                "REG"; 
    String REP =                      "REP";   String RMK =                "RMK"; 
    String RNK =                      "RNK";   String RSP =                "RSP"; 
    String SAD =                      "SAD";   String SIL =                "SIL"; 
    /**
     * The field named T1 holds the text "T1", the same as the element-tag convention of name equal
     * to value.
     */
    String STA =                      "STA";   String T1 =                 "T1";
    String TAR =                      "TAR";   String TER =                "TER"; 
    String TIM =                      "TIM";   String TMP =                "TMP"; 
    String TMZ =                      "TMZ";   String TRP =                "TRP";
    String TRS =                      "TRS";   String SER =                "SER";  
    String SGT =                      "SGT";   String SLS =                "SLS"; 
    String TAG =                      "TAG";   String TCK =                "TCK"; 
    String TOT =                      "TOT";   String TPT =                "TPT"; 
    String TYP =                      "TYP";   String TXT =                "TXT";  
    String USR =                      "USR";   String VGS =                "VGS"; 
    String VIT =                      "VIT";   String WDE =                "WDE"; 
    String WGT =                      "WGT";   String WRK =                "WRK";  
    String YER =                      "YER";  
    String ZIP =                      "ZIP";
    String AD1 =                      "AD1";   String AD2 =                "AD2";   
    String Warning_msg =              "WMG";
    /** Subtypes */
    String RGD =                      "RGD";
    String SRD =                      "SRD";
    String NRD =                      "NRD";
    String DTR =                      "DTR";
    String REM =                      "REM";
  	String WRT = 					            "WRT";         
    String INS =                      "INS";
     // Identifies in received message IM8 generated T1
    String IsIM8Generated  =            "IM8";    
     /**
      *   Identifies in received message T1 generated by breaking of load
      */
    String IsReloadingGenerated  =         "BRK";
    /**
     * These acknowledgement and history action codes (1047 to 1050) continue the menu and action
     * run directly after EXP_XML_FUL (1046).
     */
    int ACT_ACK_NEW =                1047;
    int ACT_ACK_DEL =                1048;
    int HIS_WRT_NEW =                1049;
    int HIS_WRT_DEL =                1050;
        
    /**
     * More tag texts that equal their names, including HSC_COD, whose text keeps the underscore.
     */
    String JMS =                  "JMS";
    String BOR =                  "BOR";
    String LNA =                  "LNA";
    String FNA =                  "FNA"; 
    String NAT =                  "NAT";
    String DRL =                  "DRL";
    String VHL =                  "VHL";
    String ITY =                  "ITY"; 
    String TOW =                  "TOW"; 
    String ACK =                  "ACK";
    String VOY =                  "VOY";
    String HIS =                  "HIS";
    String PRV =                  "PRV";
    String VER =                  "VER";
    String MNT =                  "MNT";
    String NUM =                  "NUM";
    String VAL =                  "VAL";
    String TAX =                  "TAX";
    String HSC_COD =              "HSC_COD";
    /**
     * The OC_ border codes capitalise the second word ("Border Entry") while the OP_ forms do not
     * ("Border entry"). An equals check separates them, but equalsIgnoreCase does not. Exit and
     * reentry follow the same pattern.
     */
    String OC_BORDER_ENTRY =         "Border Entry";
    String OC_BORDER_REENTRY =       "Border Reentry";
    String OP_BORDER_ENTRY =         "Border entry";
    String OP_BORDER_REENTRY =       "Border reentry";
    String OC_BORDER_EXIT =          "Border Exit";
    String OP_BORDER_EXIT =          "Border exit";
    /**
     * OC_DISCHARGE and OP_DISCHARGE hold identical text, as do OC_RELOADING and OP_RELOADING
     * below.
     */
    String OC_DISCHARGE =            "Discharge";
    String OP_DISCHARGE =            "Discharge";
    /**
     * A state text declared among the border operations rather than with the other ST_ states.
     */
    String ST_WRITTEN_OFF =      "Written off"  ;
    String OC_TRANSFER =             "Transfer";
    String OP_RESEND =             "Resend";
    String OP_INTEGRATE_ACK =   "Integrate ack"; 
     String OC_GEN_T1_FROM_T1 =       "Generated T1 from T1";
     String OP_CREATE_FROM_T1 =       "Create from T1";
    /**
     * The text is a full sentence, "Create a new T1 for breaking of load", so any exact match must
     * reproduce it word for word.
     */
    String OP_START_RELOADING =      "Create a new T1 for breaking of load";
    String OP_RELOADING =            "Break of load";
    String OC_RELOADING =            "Break of load";
    /**
     * These identifiers continue the OI_ series after OI_SEARCH_T1 (333): 336 to 338, then 341 to
     * 346, with OI_TOT_RELOADING at 347. The values 334, 335, 339 and 340 are not assigned in this
     * interface.
     */
    int OI_BORDER_EXIT =                     336;
    int OI_BORDER_ENTRY =                    337;
    int OI_BORDER_REENTRY =                  338;
    int OI_DISCHARGE =               341;
    int OI_RESEND=                   342;
    int OI_INTEGRATE_ACK =               343;
    int OI_START_RELOADING = 344;
    int OI_RELOADING = 345;
    int OI_CREATE_FROM_T1 = 346;
    
   // Total break of load
  int OI_TOT_RELOADING =    347;  
    // Document states for border crossing and breaking of load
    String ST_BORDER_CROSSED =    "Border crossed" ;
    String ST_LOAD_BREAKED =      "Load broken"  ;
    String ST_TOT_LOAD_BREAKED =  "Load totally broken"  ;
    String ST_SPLITTED  = "splitted";
     /** CEMAC */
    int SND_MSG_T1_CEMAC =   3134; // message identifier
    int GET_ITINERARY =   3135; // http request identifier
      
    // Guarantee codes
    String GTA_ACC =                 "ACC";
    String GTA_COD =                 "COD";
    String GTA_DAT =                 "DAT";
    String GTA_END =                 "END";
    String GTA_AMT =                 "AMT";
    String GTA_BAL =                 "BAL";
    String GTA_OWN =                 "OWN";
    String GTA_PRI =                 "PRI";
    String GTA_VALID =               "VALID";
    // Lock
    String LOCK_ACC =                "ACC";
    String LOCK_COD =                "COD";
    String LOCK_TYP =                "TYP";
    /**
     * LOCK_ST_CREATED and LOCK_OP_UPDATE are plain words with a capital initial, unlike the
     * three-letter codes around them.
     */
    String LOCK_ST_CREATED =         "Created";
    String LOCK_OP_UPDATE =          "Update";
     // Guarantee management
    String GTY_OP_CREATE =           "Create";
    String GTY_ACC =                 "ACC";
    String GTY_TYP =                 "TYP";
    String GTY_COD =                 "COD";
    String GTY_MVT =                 "MVT";
    String GTY_DAT =                 "DAT";
    String GTY_DEB =                 "DEB";
    String GTY_CRE =                 "CRE";
    String GTY_BAL =                 "BAL";
    String GTY_TOT =                 "TOT";
    // Identification
    String GTY_IDE =                 "IDE";
    String GTY_CUO =                 "CUO";
    String GTY_AST =                 "AST";
    String GTY_SER =                 "SER";
    String GTY_NBR =                 "NBR";
    String GTY_YEA =                 "YEA";
    String GTY_EVT_ASS =             "EVT_ASS";

    // Event names of loadable tables
    String ATD_TAB_EVENT =               "ATD_TAB_EVENT";
    String ATD_TAB_EVENT_ar =               "ATD_TAB_EVENT_ar";
    String PRP_TAB_EVENT =               "PRP_TAB_EVENT";
    String PRP_TAB_EVENT_ar =               "PRP_TAB_EVENT_ar";
 String MOT_TAB_EVENT =               "MOT_TAB_EVENT";
    String MOT_TAB_EVENT_ar =               "MOT_TAB_EVENT_ar";
    String PCK_TAB_EVENT =               "PCK_TAB_EVENT";
    String PCK_TAB_EVENT_ar =               "PCK_TAB_EVENT_ar";

    String LOC_TAB_EVENT =               "LOC_TAB_EVENT";
    String LOC_TAB_EVENT_ar =               "LOC_TAB_EVENT_ar";
    String GAR_TAB_EVENT =               "GAR_TAB_EVENT";
    String GAR_TAB_EVENT_ar =               "GAR_TAB_EVENT_ar";
   String CUO_TAB_EVENT =               "CUO_TAB_EVENT";
    String CUO_TAB_EVENT_ar =               "CUO_TAB_EVENT_ar";

      
    /**
     * The registered and validated results each come as a serial-number and serial-character pair,
     * four distinct texts that differ only in the words "registered"/"validated" and
     * "number"/"character".
     */
    String RESULT_REGISTERED_SERIAL_NBR =  "T1 result registered serial number";
    String RESULT_REGISTERED_SERIAL_CHAR = "T1 result registered serial character";
    String RESULT_VALIDATED_SERIAL_NBR =   "T1 result validated serial number";
    String RESULT_VALIDATED_SERIAL_CHAR =  "T1 result validated serial character";
      
      /**  marks the end of running operation */
    String END_OF_OPERATION =      "End Operation";
      
   /**
    * The four authorization messages below each end with "office " and a trailing space. An office
    * code appended directly therefore reads "office " followed by the code without extra spacing.
    */
   String USR_AUTHORIZED_CUOS = "User authorized customs offices";

      /**
       * Error message which could be displayed  by warning basic_message. 
       */ 
    String AUTHORIZATION_WARNING_MESSAGE_DES =
                       "Warning - You are not authorized to process transit documents with destination office ";
       /**
        * Error message which could be displayed  by warning basic_message. 
        */ 
    String AUTHORIZATION_WARNING_MESSAGE_DPA =
                          "Warning - You are not authorized to process transit documents with departure office ";
       /**
        * Error message which could be displayed  by error dialogs. 
        */ 
    String AUTHORIZATION_ERROR_MESSAGE_DES =
                          "You are not authorized to perform this operation on transit documents with destination office "; 
       /**
        * Error message which could be displayed  by error dialogs. 
        */ 
    String AUTHORIZATION_ERROR_MESSAGE_DPA =
                          "You are not authorized to perform this operation on transit documents with departure office "; 
      
  /** JMS resend identifier. */
  int DO_JMS_RESEND = 4024;

  /** Origin, delivery and all itinerary offices */ 
   	String ITI_CUO_TAB = "UN_ITI_CUO_TAB";               
  /** Loaded combobox with origin, delivery and all itinerary offices */
  int ITI_CUO_LOAD = 4025;     
  /**
   * ITI_CUO_LOAD (4025) sits between DO_JMS_RESEND (4024) and the manifest generation codes 4026
   * and 4027, so 4024 to 4027 are all taken.
   */
  String ITI_CUO_TAB_EVENT =     "ITI_CUO_TAB_EVENT";
  String ITI = "ITI";
  String DET = "DET";
  
  /**
   * Country roles in an itinerary
   */
   int DEPARTURE_COUNTRY = 1 ;
   /**
    * The country roles count 1, 2, 3 in travel order. They cannot clash with any other int in this
    * interface, whose smallest other value is 257.
    */
   int PASSING_COUNTRY   = 2 ;
   int ARRIVAL_COUNTRY   = 3 ;
  
  /**
   * Automatic Generation of Manifest from Transit Operation
   */
  int AUTO_GENERATE_MANIFEST_FROM_T1 = 4026;
  
  /**
   * Automatic Generation of Manifest from Transit Operation
   */
  int TR_AUTO_GENERATE_MANIFEST_FROM_T1 = 4027;
  
}
