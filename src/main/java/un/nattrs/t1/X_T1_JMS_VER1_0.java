/*
 * Builds one declarative Document2XMLSpec when the class is initialized, mapping keyed values of a
 * source document onto a nested XML tree, and gives that same instance to every caller. createSpec
 * creates a root element with three typed attributes, then adds one child section after another.
 * Each createElement call names an XML tag, takes a parent handle and binds the tag to a ds(...)
 * segment or a de(...) key; leaves then get a typed setter such as string, int, double, boolean,
 * date, time, date-time or content. The parent handle passed in decides the nesting, so the XML
 * shape follows the segment nesting of the keys.
 */
package un.nattrs.t1;

import so.kernel.core.xml.Document2XMLSpec;

import static so.kernel.core.xml.Document2XMLSpec.de;
import static so.kernel.core.xml.Document2XMLSpec.ds;

/**
 * Declares no instance fields or instance methods of its own; the mapping is reached only through
 * the static getter.
 */
public class X_T1_JMS_VER1_0 implements C_T1
{
	/**
	 * Assigned once, during class initialization, after createSpec has fully built the spec; every
	 * caller then shares this one object, so any change to it would change the mapping for all of
	 * them.
	 */
	static private Document2XMLSpec sp = createSpec();
	
	/**
	 * Returns the shared instance rather than building a new one, so callers do not get a private
	 * copy.
	 */
	static public Document2XMLSpec getDocumentToXMLSpec() {
		return sp;
	}	    
	
	// Maps the document segments and fields onto the ASYCUDA XML layout
	static private Document2XMLSpec
	createSpec()
	{
		// This local sp shadows the static field of the same name, which is still unassigned while
		// createSpec runs; every call below works on the local, which is returned and only then
		// stored in the field.
		Document2XMLSpec sp = new Document2XMLSpec();

		// Every section below is created with this root handle, or one of its descendants, as
		// parent.
		Document2XMLSpec.Element
		T1 = sp.createRoot( "ASYCUDA" );

		// The root attributes read top-level keys, typed int, boolean and int; the key name BOR is
		// used again for Type_of_control, but there it is given within the CTL segment.
		sp.setAttributeInt( T1, "id", de( "instanceId" ) ); 
		sp.setAttributeBoolean( T1, "jms_send", de( "JMS" ) );
		sp.setAttributeInt( T1, "border_ctrl",de( "BOR" ) );

		// Elements created with ds(...) bind to a segment and hold children, while leaves use
		// de(...) for one key and then get a typed setter. A leaf's key is given within its
		// parent's segment, so short keys such as NBR, COD or NAM recur under many parents.
		Document2XMLSpec.Element
		property = sp.createElement( T1, "Property", ds( "PTY" ) );

		sp.setString( sp.createElement( property, "Free_text_for_additional_document", de( "FRE" ) ) );
		sp.setString( sp.createElement( property, "Sad_flow", de( "FLW" ) ) );

		Document2XMLSpec.Element
		forms = sp.createElement( property, "Forms", ds( "FRM" ) );

		sp.setInt( sp.createElement( forms, "Number_of_the_form", de( "NBR" ) ) );
		sp.setInt( sp.createElement( forms, "Total_number_of_forms", de( "TOT" ) ) );

		// NBR here names a container segment, whereas under Forms, Registration and Assessment the
		// same code names a leaf key.
		Document2XMLSpec.Element
		Nbers = sp.createElement( property, "Nbers", ds( "NBR" ) );

		sp.setInt( sp.createElement( Nbers, "Number_of_loading_lists", de( "LDL" ) ) );
		sp.setInt( sp.createElement( Nbers, "Total_number_of_items", de( "ITM" ) ) );
		sp.setInt( sp.createElement( Nbers, "Total_number_of_packages", de( "PCK" ) ) );

		Document2XMLSpec.Element
		Identification = sp.createElement( T1, "Identification", ds( "IDE" ) );

		Document2XMLSpec.Element
		coffice = sp.createElement( Identification, "Office_segment", ds( "CUO" ) ); // Office Segment

		// A ds(...).de(...) key path reads a value from a nested segment while producing only one
		// XML element: the office code comes from COD inside a TMP segment under CUO, and no
		// element is created for TMP itself.
		sp.setString( sp.createElement( coffice, "Customs_clearance_office_code", ds( "TMP" ).de("COD") ) );

		// Departure and Destination both sit inside the office segment and use the same COD and
		// NAM keys; only the enclosing segment tells them apart.
		Document2XMLSpec.Element
		dep = sp.createElement( coffice, "Departure_segment", ds( "DPA" ) );
		
		sp.setString( sp.createElement( dep, "Customs_departure_office_code", de( "COD" ) ) );
		sp.setString( sp.createElement( dep, "Customs_departure_office_name", de( "NAM") ) );

		Document2XMLSpec.Element
		dest = sp.createElement( coffice, "Destination_segment", ds( "DES" ) );

		sp.setString( sp.createElement( dest, "Customs_office_of_destination_code", de( "COD" ) ) );
		sp.setString( sp.createElement( dest, "Customs_office_of_destination_name", de( "NAM" ) ) );
		sp.setString( sp.createElement( dest, "Country_of_CUO_of_destination", de( "CTY" ) ) );

		// Groups the declaration kind, procedure and transit document type. The handle typOfdec is
		// reused later for a different Type element under the itinerary offices.
		Document2XMLSpec.Element
		typOfdec = sp.createElement( Identification, "Type", ds( "TYP" ) );

		sp.setString( sp.createElement( typOfdec, "Type_of_declaration", de( "SAD" ) ) );
		sp.setString( sp.createElement( typOfdec, "Declaration_gen_procedure_code", de( "PRC" ) ) );
		sp.setString( sp.createElement( typOfdec, "Type_of_transit_document", de( "TRS" ) ) );

		sp.setString( sp.createElement( Identification, "Manifest_reference_number", de( "MAN" ) ) );
		sp.setBoolean( sp.createElement( Identification, "External_flag", de( "EXT" ) ) );
		sp.setBoolean( sp.createElement( Identification, "Non_conform_flag", de( "NCF" ) ) );

		Document2XMLSpec.Element
		arr = sp.createElement( Identification, "Arrival", ds( "ARR" ) );

		sp.setString( sp.createElement( arr, "Examination_of_seals", de( "EXM" ) ) );
		sp.setString( sp.createElement( arr, "Remarks", de( "RMK" ) ) );
		// Every setDate call in this spec passes the same argument 3, as do setTime and both
		// arguments of setDateTime; a new date leaf matches the others when it passes the same
		// value.
		sp.setDate( sp.createElement( arr, "Date", de( "DAT" ) ), 3 );

		// Registration, Registration_from_declaration and Assessment share a serial, number and
		// date pattern typed string, int and date. The declaration variant reads its own keys SRD,
		// NRD and DTR inside RGD.
		Document2XMLSpec.Element
		reg1 = sp.createElement( Identification, "Registration", ds( "REG" ) );

		sp.setString( sp.createElement( reg1, "Serial_number", de( "SER" ) ) );
		sp.setInt( sp.createElement( reg1, "Number", de( "NBR" ) ) );
		sp.setDate( sp.createElement( reg1, "Date", de( "DAT" ) ), 3 );

		Document2XMLSpec.Element
		reg = sp.createElement( Identification, "Registration_from_declaration", ds( "RGD" ) );

		sp.setString( sp.createElement( reg, "Serial_number_from_declaration", de( "SRD" ) ) );
		sp.setInt( sp.createElement( reg, "Number_from_declaration", de( "NRD" ) ) );
		sp.setDate( sp.createElement( reg, "Date_from_declaration", de( "DTR" ) ), 3 );

		Document2XMLSpec.Element
		ass = sp.createElement( Identification, "Assessment", ds( "AST" ) );

		sp.setString( sp.createElement( ass, "Serial_number", de( "SER" ) ) );
		sp.setInt( sp.createElement( ass, "Number", de( "NBR" ) ) );
		sp.setDate( sp.createElement( ass, "Date", de( "DAT" ) ), 3 );

		Document2XMLSpec.Element
		ter = sp.createElement( Identification, "Termination", ds( "TER" ) );

		// Termination carries only a date.
		sp.setDate( sp.createElement( ter, "Date", de( "DAT" ) ), 3 );

		// Traders holds the exporter and the consignee, each a code and name pair from COD and
		// NAM. Declarant is a separate top-level section, not inside Traders, and adds a
		// representative and a reference block.
		Document2XMLSpec.Element
		trader = sp.createElement( T1, "Traders", ds( "CMP" ) );

		Document2XMLSpec.Element
		exp = sp.createElement( trader, "Exporter", ds( "EXP" ) );

		sp.setString( sp.createElement( exp, "Exporter_code", de( "COD" ) ) );
		sp.setString( sp.createElement( exp, "Exporter_name", de( "NAM" ) ) );

		Document2XMLSpec.Element
		cons = sp.createElement( trader, "Consignee", ds( "CON" ) );

		sp.setString( sp.createElement( cons, "Consignee_code", de( "COD" ) ) );
		sp.setString( sp.createElement( cons, "Consignee_name", de( "NAM" ) ) );

		Document2XMLSpec.Element
		declarant = sp.createElement( T1, "Declarant", ds( "DEC" ) );

		sp.setString( sp.createElement( declarant, "Declarant_code", de( "COD" ) ) );
		sp.setString( sp.createElement( declarant, "Declarant_name", de( "NAM") ) );
		sp.setString( sp.createElement( declarant, "Declarant_representative", de( "REP" ) ) );

		Document2XMLSpec.Element
		ref_dec = sp.createElement( declarant, "Reference", ds( "REF" ) );

		// Year and Number of the declarant reference are set as strings, unlike the Number leaves
		// set as int in the registration and assessment blocks.
		sp.setString( sp.createElement( ref_dec, "Year", de("YER") ) );
		sp.setString( sp.createElement( ref_dec, "Number", de("NBR") ) );

		Document2XMLSpec.Element
		generalinfo = sp.createElement( T1, "General_information", ds( "GEN" ) );

		Document2XMLSpec.Element
		country = sp.createElement( generalinfo, "Country", ds( "CTY" ) );

		// The export and destination countries repeat the code and name pair, both under the CTY
		// segment of GEN.
		Document2XMLSpec.Element
		export = sp.createElement( country, "Export", ds( "EPT" ) );

		sp.setString( sp.createElement( export, "Export_country_code", de( "COD" ) ) );
		sp.setString( sp.createElement( export, "Export_country_name", de( "NAM" ) ) );

		Document2XMLSpec.Element
		destination = sp.createElement( country, "Destination", ds( "DES" ) );

		sp.setString( sp.createElement( destination, "Destination_country_code", de( "COD" ) ) );
		sp.setString( sp.createElement( destination, "Destination_country_name", de( "NAM" ) ) );

		Document2XMLSpec.Element
		transport = sp.createElement( T1, "Transport", ds( "TPT" ) );

		// Means_of_transport splits into departure data from DPA and border data from BRD; only
		// the border part adds a mode, read from COD.
		Document2XMLSpec.Element
		mot = sp.createElement( transport, "Means_of_transport", ds( "MOT" ) );

		Document2XMLSpec.Element
		Departure = sp.createElement( mot, "Departure_arrival_information", ds( "DPA" ) );

		sp.setString( sp.createElement( Departure, "Identity", de( "NAM" ) ) );
		sp.setString( sp.createElement( Departure, "Nationality", de( "CTY" ) ) );

		Document2XMLSpec.Element
		border = sp.createElement( mot, "Border_information", ds( "BRD" ) );

		sp.setString( sp.createElement( border, "Identity", de( "NAM" ) ) );
		sp.setString( sp.createElement( border, "Nationality", de( "CTY" ) ) );
		sp.setString( sp.createElement( border, "Mode", de( "COD" ) ) );

		// Container_flag is a direct boolean leaf of Transport and sits between the
		// means-of-transport block and the place of loading.
		sp.setBoolean( sp.createElement( transport, "Container_flag", de( "CTF" ) ) );

		Document2XMLSpec.Element
		place = sp.createElement( transport, "Place_of_loading", ds( "LOP" ) );

		sp.setString( sp.createElement( place, "Code", de( "COD" ) ) );
		sp.setString( sp.createElement( place, "Name", de( "NAM" ) ) );

		Document2XMLSpec.Element
		financial = sp.createElement( T1, "Financial", ds( "FIN" ) );

		// The guarantee amount is the only double in the financial section; code and country are
		// strings.
		Document2XMLSpec.Element
		guarantee = sp.createElement( financial, "Guarantee", ds( "GAR" ) );

		sp.setString( sp.createElement( guarantee, "Code", de( "COD" ) ) );
		sp.setDouble( sp.createElement( guarantee, "Amount", de( "AMT" ) ) );
		sp.setString( sp.createElement( guarantee, "Country", de( "CTY" ) ) );

		// Incident_1 and Incident_2 have identical layouts and differ only in their segment, IN1
		// versus IN2. A change to one block has to be made in the other too if the two are to stay
		// alike.
		Document2XMLSpec.Element
		inc1 = sp.createElement( T1, "Incident_1", ds( "IN1" ) );

		// mot is reassigned to a new element under inc1. The earlier Means_of_transport was
		// created with transport as its parent, so reassigning the local only affects the calls
		// that follow.
		mot = sp.createElement( inc1, "Means_of_transport", ds( "MOT" ) );

		sp.setString( sp.createElement( mot, "Identity", de( "NAM" ) ) );
		sp.setString( sp.createElement( mot, "Nationality", de( "CTY" ) ) );

		// ctf and sls are reassigned the same way for Incident_2 below.
		Document2XMLSpec.Element
		ctf = sp.createElement( inc1, "Container_segment", ds( "CTF" ) );

		sp.setBoolean( sp.createElement( ctf, "Container_flag", de( "FLG" ) ) );
		sp.setString( sp.createElement( ctf, "Identity", de( "IDE" ) ) );

		Document2XMLSpec.Element
		sls = sp.createElement( inc1, "Seals", ds( "SLS" ) );

		sp.setInt( sp.createElement( sls, "Number", de( "NBR" ) ) );
		sp.setString( sp.createElement( sls, "Identity", de( "IDE" ) ) );

		sp.setDate( sp.createElement( inc1, "Date", de( "DAT" ) ), 3 );

		sp.setString( sp.createElement( inc1, "Place", de( "PLC" ) ) );
		sp.setString( sp.createElement( inc1, "Country", de( "CTY" ) ) );

		Document2XMLSpec.Element
		inc2 = sp.createElement( T1, "Incident_2", ds( "IN2" ) );

		mot = sp.createElement( inc2, "Means_of_transport", ds( "MOT" ) );

		sp.setString( sp.createElement( mot, "Identity", de( "NAM" ) ) );
		sp.setString( sp.createElement( mot, "Nationality", de( "CTY" ) ) );

		ctf = sp.createElement( inc2, "Container_segment", ds( "CTF" ) );

		sp.setBoolean( sp.createElement( ctf, "Container_flag", de( "FLG" ) ) );
		sp.setString( sp.createElement( ctf, "Identity", de( "IDE" ) ) );

		sls = sp.createElement( inc2, "Seals", ds( "SLS" ) );

		sp.setInt( sp.createElement( sls, "Number", de( "NBR" ) ) );
		sp.setString( sp.createElement( sls, "Identity", de( "IDE" ) ) );

		sp.setDate( sp.createElement( inc2, "Date", de( "DAT" ) ), 3 );

		sp.setString( sp.createElement( inc2, "Place", de( "PLC" ) ) );
		sp.setString( sp.createElement( inc2, "Country", de( "CTY" ) ) );

		// Transit gathers the principal, signature, seals, incident and control text, and a time
		// limit.
		Document2XMLSpec.Element
		transit = sp.createElement( T1, "Transit", ds( "TRS" ) );

		Document2XMLSpec.Element
		principal = sp.createElement( transit, "Principal", ds( "RSP" ) );

		sp.setString( sp.createElement( principal, "Code", de( "COD" ) ) );
		sp.setString( sp.createElement( principal, "Name", de( "NAM") ) );
		sp.setString( sp.createElement( principal, "Representative", de( "REP" ) ) );

		Document2XMLSpec.Element
		signature = sp.createElement( transit, "Signature", ds( "SGT" ) );

		sp.setString( sp.createElement( signature, "Place", de( "PLC" ) ) );
		sp.setDate( sp.createElement( signature, "Date", de( "DAT" ) ), 3 );

		// The transit seals repeat the incident seal layout, an int count and a string identity,
		// within SLS under TRS.
		Document2XMLSpec.Element
		sls2 = sp.createElement( transit, "Seals", ds( "SLS" ) );

		sp.setInt( sp.createElement( sls2, "Number", de( "NBR" ) )  );
		sp.setString( sp.createElement( sls2, "Identity", de( "IDE" ) ) );

		sp.setString( sp.createElement( transit, "Incidents", de( "INC" ) ) );
		sp.setString( sp.createElement( transit, "Result_of_control", de( "CTL" ) ) );
		// Time_limit is the only date-time leaf. Its value is the DAT key inside an LIM
		// sub-segment of TRS, reached by a key path, so no LIM element is created.
		sp.setDateTime( sp.createElement( transit, "Time_limit", ds( "LIM" ).de("DAT") ), 3, 3 );

		// Images uses setContent instead of a typed setter for each of its seven leaves. For the
		// attached documents and the seal, tag names differ from keys: AttachDoc1 reads DC1 and
		// Seal reads SIL.
		Document2XMLSpec.Element
		images = sp.createElement( T1, "Images", ds( "IMG" ) );

		sp.setContent( sp.createElement( images, "NI1", de( "NI1" ) ) );
		sp.setContent( sp.createElement( images, "NI2", de( "NI2" ) ) );
		sp.setContent( sp.createElement( images, "AttachDoc1", de( "DC1" ) ) );
		sp.setContent( sp.createElement( images, "AttachDoc2", de( "DC2" ) ) );
		sp.setContent( sp.createElement( images, "AttachDoc3", de( "DC3" ) ) );
		sp.setContent( sp.createElement( images, "AttachDoc4", de( "DC4" ) ) );
		sp.setContent( sp.createElement( images, "Seal", de( "SIL" ) ) );

		// Item covers packages, tariff code, four attached documents, the goods description, the
		// previous-document link and item weights.
		Document2XMLSpec.Element
		item = sp.createElement( T1, "Item", ds( "ITM" ) );

		Document2XMLSpec.Element
		pck = sp.createElement( item, "Packages", ds( "PCK" ) );

		sp.setDouble( sp.createElement( pck, "Number_of_packages", de( "NBR" ) ) );
		sp.setString( sp.createElement( pck, "Marks1_of_packages", de( "MRK" )) );
		// The kind-of-package code and name come from a TYP sub-segment of PCK through key paths,
		// so they sit beside the count and marks with no TYP element of their own.
		sp.setString( sp.createElement( pck, "Kind_of_packages_code", ds( "TYP" ).de("COD")) );
		sp.setString( sp.createElement( pck, "Kind_of_packages_name", ds( "TYP" ).de("NAM")) );

		Document2XMLSpec.Element
		tarification = sp.createElement( item, "Tarification", ds( "TAR" ) );

		Document2XMLSpec.Element
		hscode = sp.createElement( tarification, "HScode", ds( "HSC" ) );

		// Commodity_code reads key NB1 inside HSC, within TAR.
		sp.setString( sp.createElement( hscode, "Commodity_code", de( "NB1" ) ) );

		Document2XMLSpec.Element
		att = sp.createElement( item, "Attached_documents", ds( "ATT" ) );

		// The four attached-document blocks are identical apart from their segments, AT1 to AT4,
		// and the tag suffixes 1 to 4.
		Document2XMLSpec.Element
		att1 = sp.createElement( att, "Attached_document_1", ds( "AT1" ) );

		sp.setString( sp.createElement( att1, "Code", de( "COD" ) ) );
		sp.setString( sp.createElement( att1, "Reference", de( "REF" ) ) );
		sp.setDate( sp.createElement( att1, "Date", de( "DAT" ) ), 3 );

		Document2XMLSpec.Element
		att2 = sp.createElement( att, "Attached_document_2", ds( "AT2" ) );

		sp.setString( sp.createElement( att2, "Code", de( "COD" ) ) );
		sp.setString( sp.createElement( att2, "Reference", de( "REF" ) ) );
		sp.setDate( sp.createElement( att2, "Date", de( "DAT" ) ), 3 );

		Document2XMLSpec.Element
		att3 = sp.createElement( att, "Attached_document_3", ds( "AT3" ) );

		sp.setString( sp.createElement( att3, "Code", de( "COD" ) ) );
		sp.setString( sp.createElement( att3, "Reference", de( "REF" ) ) );
		sp.setDate( sp.createElement( att3, "Date", de( "DAT" ) ), 3 );

		Document2XMLSpec.Element
		att4 = sp.createElement( att, "Attached_document_4", ds( "AT4" ) );

		sp.setString( sp.createElement( att4, "Code", de( "COD" ) ) );
		sp.setString( sp.createElement( att4, "Reference", de( "REF") ) );
		sp.setDate( sp.createElement( att4, "Date", de( "DAT" ) ), 3 );

		Document2XMLSpec.Element
		goods_dsc = sp.createElement( item, "Goods_description", ds( "GDS" ) );

		// Both container identifiers are read from a CTN sub-segment through key paths, while the
		// description reads DSC directly within GDS.
		sp.setString( sp.createElement( goods_dsc, "Container_1", ds( "CTN" ).de("CT1") ) );
		sp.setString( sp.createElement( goods_dsc, "Container_2", ds( "CTN" ).de("CT2") ) );
		sp.setString( sp.createElement( goods_dsc, "Description_of_goods", de( "DSC" ) ) );

		Document2XMLSpec.Element
		pdoc = sp.createElement( item, "Previous_doc", ds( "LNK" ) );

		// Summary_declaration reads key TPT within LNK; TPT is also the segment of the top-level
		// Transport section, which is a different place in the tree.
		sp.setString( sp.createElement( pdoc, "Summary_declaration", de( "TPT" ) ) );

		Document2XMLSpec.Element
		valuation_itm = sp.createElement( item, "Valuation_item", ds( "VIT" ) );

		// Gross and net item weights are doubles nested two levels down, under VIT and then WGT.
		Document2XMLSpec.Element
		weight_itm= sp.createElement( valuation_itm, "Weight_itm", ds("WGT") );

		sp.setDouble( sp.createElement( weight_itm, "Gross_weight_itm", de( "GRS" ) ) );
		sp.setDouble( sp.createElement( weight_itm, "Net_weight_itm", de( "NET" ) ) );

		// The control handle stays in use after the Acknowledgment section: its Transport, Number
		// and Seals children are added further down, still with control as their parent.
		Document2XMLSpec.Element
		control = sp.createElement( T1, "En_route_control", ds( "CTL" ) );

		sp.setString( sp.createElement( control, "Comments", de( "FRE" ) ) );
		sp.setDate( sp.createElement( control, "Date_of_control", de( "DAT" ) ), 3 );
		// The only time leaf; the control date is a separate date leaf just above it.
		sp.setTime( sp.createElement( control, "Time_of_control", de( "TIM" ) ), 3 );
		sp.setString( sp.createElement( control, "Location_of_control", de( "LOC" ) ) );

		// Type_of_control is an int read from BOR within CTL. The root border_ctrl attribute uses
		// the same key name, but at top level.
		sp.setInt( sp.createElement( control, "Type_of_control", de( "BOR" ) ) );

		// Acknowledgment puts several nested segments into prefixed flat leaves. ide_* leaves come
		// from IDE, and ide_cuo_cod from CUO within IDE; his_* leaves come from HIS, and his_tot_*
		// from TOT within HIS. Only Acknowledgment_itm gets an element of its own.
		Document2XMLSpec.Element
		acknowledgment = sp.createElement( T1, "Acknowledgment", ds( "ACK" ) );

		sp.setString( sp.createElement( acknowledgment, "ide_voy", ds( "IDE" ).de("VOY") ) );
		sp.setDate( sp.createElement( acknowledgment, "ide_dat", ds( "IDE" ).de("DAT") ), 3 );
		sp.setString( sp.createElement( acknowledgment, "ide_ref", ds( "IDE" ).de("REF") ) );
		sp.setString( sp.createElement( acknowledgment, "ide_cuo_cod", ds( "IDE" ).ds("CUO").de("COD") ) );
		sp.setInt( sp.createElement( acknowledgment, "ide_itm_nbr", ds( "IDE" ).de("ITM") ) );

		sp.setString( sp.createElement( acknowledgment, "his_typ", ds( "HIS" ).de("TYP") ) );
		sp.setString( sp.createElement( acknowledgment, "his_prc", ds( "HIS" ).de("PRC") ) );
		sp.setString( sp.createElement( acknowledgment, "his_prv", ds( "HIS" ).de("PRV") ) );
		sp.setString( sp.createElement( acknowledgment, "his_ver", ds( "HIS" ).de("VER") ) );
		sp.setDouble( sp.createElement( acknowledgment, "his_tot_nbr", ds( "HIS" ).ds("TOT").de("NBR") ) );
		sp.setDouble( sp.createElement( acknowledgment, "his_tot_mnt", ds( "HIS" ).ds("TOT").de("MNT") ) );

		// The item-level leaves read mostly from the GDS sub-segment of ITM, and the sad_sta_*
		// pair from STA within GDS; sad_itm_nbr reads NUM directly in ITM.
		Document2XMLSpec.Element
		acknowledgment_itm = sp.createElement( acknowledgment, "Acknowledgment_itm", ds( "ITM" ) );

		sp.setInt( sp.createElement( acknowledgment_itm, "sad_itm_nbr", de( "NUM" ) ) );
		sp.setString( sp.createElement( acknowledgment_itm, "sad_gds_dsc", ds( "GDS" ).de("DSC") ) );
		sp.setString( sp.createElement( acknowledgment_itm, "sad_gds_hsc", ds( "GDS" ).de("HSC") ) );
		sp.setDouble( sp.createElement( acknowledgment_itm, "sad_gds_wgt", ds( "GDS" ).de("WGT") ) );
		sp.setDouble( sp.createElement( acknowledgment_itm, "sad_gds_val", ds( "GDS" ).de("VAL") ) );
		sp.setDouble( sp.createElement( acknowledgment_itm, "sad_gds_tax", ds( "GDS" ).de("TAX") ) );

		sp.setString( sp.createElement( acknowledgment_itm, "sad_sta_cod", ds( "GDS" ).ds("STA").de("COD") ) );
		sp.setDouble( sp.createElement( acknowledgment_itm, "sad_sta_nbr", ds( "GDS" ).ds("STA").de("NBR") ) );

		// Conformity flags of the control. Each boolean reads a name or country key from the DPA
		// or BRD sub-segment of TPT inside CTL.
		Document2XMLSpec.Element
		tpt = sp.createElement( control, "Transport", ds( "TPT" ) );

		sp.setBoolean( sp.createElement( tpt, "Identity_of_transport_at_departure_conform_flag", ds( "DPA" ).de("NAM") ) );
		sp.setBoolean( sp.createElement( tpt, "Nationality_of_transport_at_departure_conform_flag", ds( "DPA" ).de("CTY") ) );
		sp.setBoolean( sp.createElement( tpt, "Identity_of_transport_at_border_conform_flag", ds( "BRD" ).de("NAM") ) );
		sp.setBoolean( sp.createElement( tpt, "Nationality_of_transport_at_border_conform_flag", ds( "BRD" ).de("CTY") ) );

		// The keys PCK, NBR and IDE name counts and identities elsewhere, but here they are set as
		// boolean conform flags within the NBR and SLS segments of CTL.
		Document2XMLSpec.Element
		nbr = sp.createElement( control, "Number", ds( "NBR" ) );

		sp.setBoolean( sp.createElement( nbr, "Number_of_packages_conform_flag", de( "PCK" ) ) );

		Document2XMLSpec.Element
		sls3 = sp.createElement( control, "Seals", ds( "SLS" ) );

		sp.setBoolean( sp.createElement( sls3, "Number_of_seals_conform_flag", de( "NBR" ) ) );
		sp.setBoolean( sp.createElement( sls3, "Mark_of_seals_conform_flag", de( "IDE" ) ) );

		// Transport_info has no nested elements. Every leaf, including the two added after
		// Itinerary_offices, reads through a key path into the DR1, DR2, VHL or ITY sub-segments
		// of TRP.
		Document2XMLSpec.Element
		transport_info = sp.createElement( T1, "Transport_info", ds( "TRP" ) );

		sp.setString( sp.createElement( transport_info, "Driver1_last_Name", ds( "DR1" ).de("LNA") ) );
		sp.setString( sp.createElement( transport_info, "Driver1_first_Name", ds( "DR1" ).de("FNA") ) );
		sp.setString( sp.createElement( transport_info, "Driver1_first_Name", ds( "DR1" ).de("FNA") ) );
		// Identity document and licence data for each driver sit one level deeper, in IDE and DRL
		// segments under DR1 or DR2.
		sp.setString( sp.createElement( transport_info, "Driver1_identity_number", ds( "DR1" ).ds("IDE").de("NBR") ) );
		sp.setString( sp.createElement( transport_info, "Driver1_identity_nationality", ds( "DR1" ).ds("IDE").de("NAT") ) );
		sp.setDate( sp.createElement( transport_info, "Driver1_identity_validity", ds( "DR1" ).ds("IDE").de("DAT") ), 3 );

		sp.setString( sp.createElement( transport_info, "Driver1_license_number", ds( "DR1" ).ds("DRL").de("NBR") ) );
		sp.setString( sp.createElement( transport_info, "Driver1_license_nationality", ds( "DR1" ).ds("DRL").de("NAT") ) );
		sp.setDate( sp.createElement( transport_info, "Driver1_license_validity", ds( "DR1" ).ds("DRL").de("DAT") ), 3 );

		// The second driver repeats the first driver's leaves, with DR2 in place of DR1.
		sp.setString( sp.createElement( transport_info, "Driver2_last_Name", ds( "DR2" ).de("LNA") ) );
		sp.setString( sp.createElement( transport_info, "Driver2_first_Name", ds( "DR2" ).de("FNA") ) );
		sp.setString( sp.createElement( transport_info, "Driver2_first_Name", ds( "DR2" ).de("FNA") ) );
		sp.setString( sp.createElement( transport_info, "Driver2_identity_number", ds( "DR2" ).ds("IDE").de("NBR") ) );
		sp.setString( sp.createElement( transport_info, "Driver2_identity_nationality", ds( "DR2" ).ds("IDE").de("NAT") ) );
		sp.setDate( sp.createElement( transport_info, "Driver2_identity_validity", ds( "DR2" ).ds("IDE").de("DAT") ), 3 );

		sp.setString( sp.createElement( transport_info, "Driver2_license_number", ds( "DR2" ).ds("DRL").de("NBR") ) );
		sp.setString( sp.createElement( transport_info, "Driver2_license_nationality", ds( "DR2" ).ds("DRL").de("NAT") ) );
		sp.setDate( sp.createElement( transport_info, "Driver2_license_validity", ds( "DR2" ).ds("DRL").de("DAT") ), 3 );

		// Vehicle data comes from a VHL segment nested inside another VHL, and the towed unit from
		// TOW in the outer VHL.
		sp.setString( sp.createElement( transport_info, "Vehicules_registration_number", ds("VHL").ds("VHL").de("IDE") ) );
		sp.setString( sp.createElement( transport_info, "Vehicules_registration_nationality", ds("VHL").ds("VHL").de("NAT") ) );

		sp.setString( sp.createElement( transport_info, "Towrope_registration_number", ds("VHL").ds("TOW").de("IDE") ) );
		sp.setString( sp.createElement( transport_info, "Towrope_registration_nationality", ds("VHL").ds("TOW").de("NAT") ) );

		// Itinerary code and name come from ITY. Its DET and CTY keys feed two more leaves that
		// are added after the Itinerary_offices section.
		sp.setString( sp.createElement( transport_info, "Itinerary_code", ds("ITY").de("COD") ) );
		sp.setString( sp.createElement( transport_info, "Itinerary_name", ds("ITY").de("DSC") ) );

		// Itinerary_offices is a separate top-level section bound to ITI, apart from the ITY
		// itinerary data inside Transport_info.
		Document2XMLSpec.Element
		iti = sp.createElement( T1, "Itinerary_offices", ds( "ITI" ) );

		sp.setString( sp.createElement( iti, "Itinerary_offices_country", de("CTY") ) );
		sp.setString( sp.createElement( iti, "Itinerary_offices_code", de("COD") ) );
		sp.setString( sp.createElement( iti, "Itinerary_offices_description", de("NAM") ) );

		// typOfdec is reassigned here. The Type element under Identification was created earlier
		// with its own parent, so only the two leaves below attach to this new Type under iti.
		typOfdec = sp.createElement( iti, "Type", ds("TYP") );

		sp.setString( sp.createElement( typOfdec, "Type_code", de( "COD" ) ) );
		sp.setString( sp.createElement( typOfdec, "Type_description", de( "DSC" ) ) );

		// These two leaves go to transport_info, not iti: the parent handle decides where they
		// belong, not their place in the method.
		sp.setString( sp.createElement( transport_info, "Itinerary_details", ds("ITY").de("DET") ) );
		sp.setString( sp.createElement( transport_info, "Current_country", ds("ITY").de("CTY") ) );

		// The fully built spec is returned and stored in the static field; nothing in this class
		// adds to it afterwards.
		return sp;
	}

}
