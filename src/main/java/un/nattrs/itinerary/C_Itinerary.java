/*
 * Holds the shared vocabulary of the itinerary module: status, operation-class, operation and
 * action names, numeric request identifiers, historized table and event names, and the short tag
 * names that D_Itinerary and DS_ItineraryOffices use to build their data trees. The nested
 * OFFICE_TYPE enum maps each office role code to a translated label. It offers lookups in both
 * directions, plus parallel arrays of codes and labels for choice lists.
 */
package un.nattrs.itinerary;

import java.util.Vector;

import so.i18n.IntlObj;

public interface C_Itinerary {

    /**
     * F_Itinerary colours result rows by the literal texts "Registered" and "Suspended", so
     * changing these values means changing the finder strings as well.
     */
    public final static String ST_REGISTERED = "Registered";
    public final static String ST_SUSPENDED = "Suspended";
    public final static String ST_DELETED = "Deleted";

    /**
     * R_Init_Document compares the current operation class with OC_UPDATE to disable the code
     * field during updates.
     */
    public final static String OC_NEW = "New";
    public final static String OC_DIRECT_DELETE = "Direct Delete";
    public final static String OC_UPDATE = "Update";
    public final static String OC_ACTIVATE = "Activate";
    public final static String OC_SUSPEND = "Suspend";

    public final static String OP_DESIGN = "Design";
    public final static String OP_VIEW = "View";
    public final static String OP_CREATE = "Create";
    public final static String OP_DIRECT_DELETE = "Direct Delete";
    public final static String OP_UPDATE = "Update";
    public final static String OP_SUSPEND = "Suspend";
    public final static String OP_ACTIVATE = "Activate";
    public final static String OP_LOCK = "Lock";
    public final static String OP_UNLOCK = "Unlock";

    public final static String OA_VALIDATE = "Validate";
    public final static String OA_DELETE = "Delete";
    public final static String OA_ACTIVATE = "Activate";
    public final static String OA_SUSPEND = "Suspend";

    public final static int ITI_CUO_NEW = 1025;
    public final static int ITI_CUO_DEL = 1026;
    public final static int CHK_KEYS = 1027;
    public final static int SR_OFFSET = 1025;

    /**
     * Operation identifiers run consecutively from 0x101 (257) to 0x105 (261).
     */
    public final static int OI_CREATE = 0x101;
    public final static int OI_UPDATE = 0x102;
    public final static int OI_ACTIVATE = 0x103;
    public final static int OI_SUSPEND = 0x104;
    public final static int OI_DIRECT_DELETE = 0x105;

    /**
     * Each table name is registered together with its event name in
     * D_Itinerary.define_CrossImplHTModel. The same table name is also passed to a WDE date rule,
     * so the pairs must stay in step.
     */
    public final static String ITI_CUO_TAB = "UN_ITI_CUO_TAB";
    public final static String CUO_COD = "CUO_COD";
    public final static int ITI_CUO_LOAD = 2076;
    public final static String ITI_CUO_EVENT = "ITI_CUO_EVENT";

    public final static String CTY_TAB = "UN_CTY_TAB";
    public final static String CTY_COD = "CTY_COD";
    public final static int CTY_LOAD = 2077;
    public final static String CTY_EVENT = "CTY_EVENT";

    /**
     * Key field of D_Itinerary.
     */
    public final static String INSTANCE_ID = "INSTANCE_ID";

    /**
     * The same tag is reused at different levels. COD, for example, is the itinerary code at the
     * top, the office code under TMP.CUO, and the office type code under TYP.
     */
    public final static String COD = "COD";
    public final static String CUO = "CUO";
    public final static String DSC = "DSC";
    public final static String NAM = "NAM";
    public final static String TMP = "TMP";
    public final static String TYP = "TYP";
    public final static String CTY = "CTY";
    public final static String TMZ = "TMZ";
    public final static String WDE = "WDE";
    public final static String LNG = "LNG";

    /**
     * Interface fields are implicitly public, static and final, so these descriptions and the
     * codes below are as visible as the constants declared public above.
     */
    final static String UNDEFINE_OFFICE_DSC = "Undefined";
    final static String DEPARTURE_OFFICE_DSC = "Departure office";
    final static String PASSING_OFFICE_DSC = "Passing office";
    final static String BORDER_IN_OFFICE_DSC = "Border entry office";
    final static String BORDER_OUT_OFFICE_DSC = "Border exit office";
    final static String ARRIVAL_OFFICE_DSC = "Arrival office";

    /**
     * Codes 0 to 5 also serve as case labels in getOfficeDescription, which works only because
     * they are compile-time constants.
     */
    final static int UNDEFINE_OFFICE_COD = 0;
    final static int DEPARTURE_OFFICE_COD = 1;
    final static int PASSING_OFFICE_COD = 2;
    final static int BORDER_IN_OFFICE_COD = 3;
    final static int BORDER_OUT_OFFICE_COD = 4;
    final static int ARRIVAL_OFFICE_COD = 5;

    /**
     * Each constant's description is translated once, while the enum class is initialized, and is
     * kept in DSC from then on.
     */
    public enum OFFICE_TYPE {
        UNDEFINE(UNDEFINE_OFFICE_COD, lng(UNDEFINE_OFFICE_DSC)),
        DEPARTURE(DEPARTURE_OFFICE_COD, lng(DEPARTURE_OFFICE_DSC)),
        PASSING(PASSING_OFFICE_COD, lng(PASSING_OFFICE_DSC)),
        BORDER_IN(BORDER_IN_OFFICE_COD, lng(BORDER_IN_OFFICE_DSC)),
        BORDER_OUT(BORDER_OUT_OFFICE_COD, lng(BORDER_OUT_OFFICE_DSC)),
        ARRIVAL(ARRIVAL_OFFICE_COD, lng(ARRIVAL_OFFICE_DSC));

        private final int COD;
        private final String DSC;

        OFFICE_TYPE(int cod, String dsc) {
            this.COD = cod;
            this.DSC = dsc;
        }

        public int getCode() {
            return COD;
        }

        public String getDescription() {
            return DSC;
        }

        /**
         * Scans values() linearly. For an unknown code such as 7, it builds a list of every code
         * and throws IllegalArgumentException, whose text lists 0, 1, 2, 3, 4, 5 followed by the
         * received 7.
         */
        public static OFFICE_TYPE getOfficefromCode(int cod) {
            for (OFFICE_TYPE office : OFFICE_TYPE.values()) {
                if (office.COD == cod) {
                    return office;
                }
            }
            String validCode = "";
            for (OFFICE_TYPE office : OFFICE_TYPE.values()) {
                validCode += "" + office.COD + ", ";
            }
            throw new IllegalArgumentException("Invalid office type code. valid code are : " + validCode + " the received code is: " + cod);
        }

        /**
         * Returns codes in declaration order, [0, 1, 2, 3, 4, 5], so index i matches
         * getDscArray()[i].
         */
        public static Integer[] getCodesArray() {
            Vector<Integer> codes = new Vector<>();
            for (OFFICE_TYPE office : OFFICE_TYPE.values()) {
                codes.add(office.COD);
            }
            return codes.toArray(new Integer[codes.size()]);
        }

        /**
         * Labels come from the stored DSC, so they carry the translation made when the enum was
         * initialized.
         */
        public static String[] getDscArray() {
            Vector<String> dsc = new Vector<>();
            for (OFFICE_TYPE office : OFFICE_TYPE.values()) {
                dsc.add(office.DSC);
            }
            return dsc.toArray(new String[dsc.size()]);
        }

        /**
         * Unlike getDescription, this translates on every call, starting from the raw English text
         * picked by the switch rather than the stored DSC. Code 2, for example, yields the
         * translation of "Passing office".
         */
        public static String getOfficeDescription(int code) {
            String dsc;
            switch (code) {
                case UNDEFINE_OFFICE_COD:
                    dsc = UNDEFINE_OFFICE_DSC;
                    break;
                case DEPARTURE_OFFICE_COD:
                    dsc = DEPARTURE_OFFICE_DSC;
                    break;
                case PASSING_OFFICE_COD:
                    dsc = PASSING_OFFICE_DSC;
                    break;
                case BORDER_IN_OFFICE_COD:
                    dsc = BORDER_IN_OFFICE_DSC;
                    break;
                case BORDER_OUT_OFFICE_COD:
                    dsc = BORDER_OUT_OFFICE_DSC;
                    break;
                case ARRIVAL_OFFICE_COD:
                    dsc = ARRIVAL_OFFICE_DSC;
                    break;
                default:
                    dsc = "";
            }
            return lng(dsc);
        }

        /**
         * Looks the text up in the "un.nattrs" message set. Both the constant initializers and
         * getOfficeDescription go through here.
         */
        public static String lng(String property) {
            return IntlObj.createMessage("un.nattrs", property);
        }

    }

}
