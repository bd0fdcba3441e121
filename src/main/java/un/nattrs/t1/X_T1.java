/*
 * Builds, once per class load, a nested description of how a declaration's fields map onto an XML
 * tree, and hands that one description to every caller of getDocumentToXMLSpec. createSpec makes a
 * single root, then hangs sections beneath it: property, identification, traders, declarant,
 * general information, transport, financial, two incident blocks, transit, images, item and
 * en-route control. Each element is paired with a short code passed through ds or de. Each leaf is
 * then typed with setString, setInt, setDouble, setBoolean, setDate, setTime, setDateTime or
 * setContent. Every createElement call takes its parent's handle, so a parent must be created
 * before its children, and the statements below keep that order.
 */
package un.nattrs.t1;

import so.kernel.core.xml.Document2XMLSpec;

/**
 * Holds no instance state: its only field is static, and both methods are static, so nothing here
 * depends on creating an X_T1 object.
 */
public class X_T1 implements C_T1 {
	
	/**
	 * Filled by calling createSpec while the class is being initialized, so the tree is built once
	 * per class loader rather than on every request. If any step inside createSpec throws, Java
	 * reports an ExceptionInInitializerError and the class cannot be used afterwards.
	 */
	private static Document2XMLSpec sp = createSpec();
	/**
	 * Returns the very object stored in sp on every call, with no copy made. Any change a caller
	 * makes to the returned spec is therefore seen by every other caller.
	 */
	public static Document2XMLSpec getDocumentToXMLSpec(){
		return sp;
	}
	
	/**
	 * The local variable sp shadows the static field of the same name, so every call below works
	 * on the new object. The field receives that object only when this method returns.
	 */
	private static Document2XMLSpec createSpec(){
		Document2XMLSpec sp = new Document2XMLSpec();
		
		// T1 is the root handle, and every top-level section below uses it as its parent.
		Document2XMLSpec.Element T1 = sp.createRoot("ASYCUDA");
			// The root gets an integer attribute named id rather than a child element; it is the
			// only attribute set anywhere in this tree.
			sp.setAttributeInt(T1,"id",Document2XMLSpec.de("instanceId"));
		// The Property block holds two free strings, a Forms pair of int counts and an Nbers trio
		// of int counts. The variable Nbers is reused later for the en-route Number block, so past
		// that point it no longer refers to this one.
		Document2XMLSpec.Element logical=sp.createElement(T1, "Property", Document2XMLSpec.ds("PTY"));
				sp.setString( sp.createElement(logical,"Free_text_for_additional_document", Document2XMLSpec.de("FRE")) )
				; sp.setString( sp.createElement(logical,"Sad_flow", Document2XMLSpec.de("FLW")) )
				; Document2XMLSpec.Element Forms= sp.createElement(logical,"Forms", Document2XMLSpec.ds("FRM"))
					; sp.setInt( sp.createElement(Forms,	"Number_of_the_form", Document2XMLSpec.de("NBR")) )
					; sp.setInt( sp.createElement(Forms,"Total_number_of_forms", Document2XMLSpec.de("TOT")) )	
				; Document2XMLSpec.Element Nbers= sp.createElement(logical,"Nbers", Document2XMLSpec.ds("NBR"))
					; sp.setInt( sp.createElement(Nbers,	"Number_of_loading_lists", Document2XMLSpec.de("LDL")) )
					; sp.setInt( sp.createElement(Nbers,"Total_number_of_items", Document2XMLSpec.de("ITM")) )	
					; sp.setInt( sp.createElement(Nbers,"Total_number_of_packages", Document2XMLSpec.de("PCK")) );
			// Identification is the deepest section. It holds an office segment, a Type block, a
			// manifest reference, two boolean flags, and five dated blocks: Arrival, Registration,
			// Registration_from_declaration, Assessment and Termination. Registration and
			// Assessment share the codes SER, NBR and DAT. Registration_from_declaration uses its
			// own codes SRD, NRD and DTR, and Termination carries only a Date.
			Document2XMLSpec.Element identification = sp.createElement(T1, "Identification", Document2XMLSpec.ds("IDE"));
					   // Within the office segment, the clearance office code is the only child
					   // built with a chained ds("TMP").de("COD") instead of a single de. Its
					   // handle is kept in codeCuo and typed on the following statement. The
					   // departure and destination segments then reuse COD and NAM, which are told
					   // apart only by their parent.
					   Document2XMLSpec.Element office= sp.createElement(identification, "Office_segment", Document2XMLSpec.ds("CUO"))
					   	   ; Document2XMLSpec.Element codeCuo= sp.createElement(office, "Customs_clearance_office_code",Document2XMLSpec.ds("TMP").de("COD"))
					   		; sp.setString( codeCuo )
					   		; Document2XMLSpec.Element departureSegment = sp.createElement(office, "Departure_segment", Document2XMLSpec.ds("DPA"))
					   			; sp.setString( sp.createElement(departureSegment, "Customs_departure_office_code", Document2XMLSpec.de("COD")) )
					   			; sp.setString( sp.createElement(departureSegment, "Customs_departure_office_name", Document2XMLSpec.de("NAM")) )
					   		; Document2XMLSpec.Element destinationSegment = sp.createElement(office, "Destination_segment", Document2XMLSpec.ds("DES"))
					   			; sp.setString( sp.createElement(destinationSegment, "Country_of_CUO_of_destination", Document2XMLSpec.de("CTY")) )
					   			; sp.setString( sp.createElement(destinationSegment, "Customs_office_of_destination_code", Document2XMLSpec.de("COD")) )
					   			; sp.setString( sp.createElement(destinationSegment, "Customs_office_of_destination_name", Document2XMLSpec.de("NAM")) )
					   ; Document2XMLSpec.Element typOfdec= sp.createElement(identification, "Type", Document2XMLSpec.ds("TYP")) 
					   		; sp.setString( sp.createElement(typOfdec, "Type_of_declaration", Document2XMLSpec.de("SAD")) )
					   		; sp.setString( sp.createElement(typOfdec, "Declaration_gen_procedure_code", Document2XMLSpec.de("PRC")) )
					   		; sp.setString( sp.createElement(typOfdec, "Type_of_transit_document", Document2XMLSpec.de("TRS")) )
					   ; sp.setString( sp.createElement(identification, "Manifest_reference_number", Document2XMLSpec.de("MAN")) )
					   ; sp.setBoolean( sp.createElement(identification, "External_flag", Document2XMLSpec.de("EXT")) )
					   ; sp.setBoolean( sp.createElement(identification, "Non_conform_flag", Document2XMLSpec.de("NCF")) )
					   ; Document2XMLSpec.Element arr= sp.createElement(identification, "Arrival", Document2XMLSpec.ds("ARR")) 
					   		; sp.setString( sp.createElement(arr, "Examination_of_seals", Document2XMLSpec.de("EXM")) )
					   		; sp.setString( sp.createElement(arr, "Remarks", Document2XMLSpec.de("RMK")) )
					   		; sp.setDate( sp.createElement(arr, "Date", Document2XMLSpec.de("DAT")), 3 )
					   ; Document2XMLSpec.Element reg= sp.createElement(identification, "Registration", Document2XMLSpec.ds("REG")) 
					   		; sp.setString( sp.createElement(reg, "Serial_number", Document2XMLSpec.de("SER")) )
					   		; sp.setInt( sp.createElement(reg, "Number", Document2XMLSpec.de("NBR")) )
					   		; sp.setDate( sp.createElement(reg, "Date", Document2XMLSpec.de("DAT")), 3 )
					   ; Document2XMLSpec.Element reg1= sp.createElement(identification, "Registration_from_declaration", Document2XMLSpec.ds("RGD")) 
					   		; sp.setString( sp.createElement(reg1, "Serial_number_from_declaration", Document2XMLSpec.de("SRD")) )
					   		; sp.setInt( sp.createElement(reg1, "Number_from_declaration", Document2XMLSpec.de("NRD")) )
					   		; sp.setDate( sp.createElement(reg1, "Date_from_declaration", Document2XMLSpec.de("DTR")), 3 )
					   ; Document2XMLSpec.Element asst= sp.createElement(identification, "Assessment", Document2XMLSpec.ds("AST")) 
					   		; sp.setString( sp.createElement(asst, "Serial_number", Document2XMLSpec.de("SER")) )
					   		; sp.setInt( sp.createElement(asst, "Number", Document2XMLSpec.de("NBR")) )
					   		; sp.setDate( sp.createElement(asst, "Date", Document2XMLSpec.de("DAT")), 3 )
					   ; Document2XMLSpec.Element term= sp.createElement(identification, "Termination", Document2XMLSpec.ds("TER")) 
					   		; sp.setDate( sp.createElement(term, "Date", Document2XMLSpec.de("DAT")), 3 );
			// Exporter and Consignee are shaped the same way, each a code and a name under COD and
			// NAM. A new party type would follow the same two-leaf pattern under traders.
			Document2XMLSpec.Element traders= sp.createElement(T1, "Traders", Document2XMLSpec.ds("CMP"));		
					   Document2XMLSpec.Element exporter= sp.createElement(traders, "Exporter", Document2XMLSpec.ds("EXP"))
					   		; sp.setString( sp.createElement(exporter, "Exporter_code", Document2XMLSpec.de("COD")) )
					   		; sp.setString( sp.createElement(exporter, "Exporter_name", Document2XMLSpec.de("NAM")) )
					   ; Document2XMLSpec.Element consignee= sp.createElement(traders, "Consignee", Document2XMLSpec.ds("CON"))
					   		; sp.setString( sp.createElement(consignee, "Consignee_code", Document2XMLSpec.de("COD")) )
					   		; sp.setString( sp.createElement(consignee, "Consignee_name", Document2XMLSpec.de("NAM")) );
			// Declarant holds code, name and representative strings plus a Reference block. In
			// that block, Year and Number are both typed as strings, not ints.
			Document2XMLSpec.Element declarant= sp.createElement(T1, "Declarant", Document2XMLSpec.ds("DEC"))
					   	 ; sp.setString( sp.createElement(declarant, "Declarant_code", Document2XMLSpec.de("COD")) )
					   	 ; sp.setString( sp.createElement(declarant, "Declarant_name", Document2XMLSpec.de("NAM")) )
					   	 ; sp.setString( sp.createElement(declarant, "Declarant_representative", Document2XMLSpec.de("REP")) )
					   	 ; Document2XMLSpec.Element ref_dec= sp.createElement(declarant, "Reference", Document2XMLSpec.ds("REF"))
					   		; sp.setString( sp.createElement(ref_dec,"Year", Document2XMLSpec.de("YER")) )
					   		; sp.setString( sp.createElement(ref_dec,"Number", Document2XMLSpec.de("NBR")) );
			// General_information has a single child, Country, which in turn holds the Export and
			// Destination code/name pairs built below.
			Document2XMLSpec.Element generalinfo= sp.createElement(T1, "General_information", Document2XMLSpec.ds("GEN"));
					Document2XMLSpec.Element country = sp.createElement(generalinfo,"Country", Document2XMLSpec.ds("CTY"));
							// Export and Destination reuse COD and NAM. Destination's code DES
							// also appears in the Identification office segment, under a different
							// parent.
							Document2XMLSpec.Element export = sp.createElement(country,"Export", Document2XMLSpec.ds("EPT"))
								; sp.setString( sp.createElement(export, "Export_country_code", Document2XMLSpec.de("COD")) )
								; sp.setString( sp.createElement(export, "Export_country_name", Document2XMLSpec.de("NAM")) )
							;Document2XMLSpec.Element des = sp.createElement(country,"Destination", Document2XMLSpec.ds("DES"))
								; sp.setString( sp.createElement(des, "Destination_country_code", Document2XMLSpec.de("COD")) )
								; sp.setString( sp.createElement(des, "Destination_country_name", Document2XMLSpec.de("NAM")) );
					
			// Means_of_transport splits into departure/arrival and border blocks, both with
			// Identity and Nationality under NAM and CTY. Only the border block adds Mode.
			// Container_flag is a boolean set directly on transport, and Place_of_loading is a
			// code/name pair.
			Document2XMLSpec.Element transport= sp.createElement(T1, "Transport", Document2XMLSpec.ds("TPT"))
					; Document2XMLSpec.Element motsegment= sp.createElement(transport, "Means_of_transport", Document2XMLSpec.ds("MOT"))
						; Document2XMLSpec.Element mot_dpa=sp.createElement(motsegment, "Departure_arrival_information", Document2XMLSpec.ds("DPA"))   
							; sp.setString( sp.createElement(mot_dpa,"Identity",Document2XMLSpec.de("NAM")) )
							; sp.setString( sp.createElement(mot_dpa,"Nationality",Document2XMLSpec.de("CTY")) )
						; Document2XMLSpec.Element mot_brd=sp.createElement(motsegment, "Border_information", Document2XMLSpec.ds("BRD"))   
							; sp.setString( sp.createElement(mot_brd,"Identity",Document2XMLSpec.de("NAM")) )
							; sp.setString( sp.createElement(mot_brd,"Nationality",Document2XMLSpec.de("CTY")) )
							; sp.setString( sp.createElement(mot_brd,"Mode",Document2XMLSpec.de("COD")) )
					; sp.setBoolean( sp.createElement(transport,"Container_flag",Document2XMLSpec.de("CTF")) )
					; Document2XMLSpec.Element Place_Loading= sp.createElement(transport, "Place_of_loading", Document2XMLSpec.ds("LOP"))
						; sp.setString( sp.createElement(Place_Loading,"Code",Document2XMLSpec.de("COD")) )
						; sp.setString( sp.createElement(Place_Loading,"Name",Document2XMLSpec.de("NAM")) );
			// Financial holds one Guarantee block. Its Amount is the only double in the header
			// sections; Code and Country stay strings.
			Document2XMLSpec.Element Financial= sp.createElement(T1, "Financial", Document2XMLSpec.ds("FIN"))
				; Document2XMLSpec.Element Guarantee= sp.createElement(Financial, "Guarantee", Document2XMLSpec.ds("GAR"))
					; sp.setString( sp.createElement(Guarantee,"Code",Document2XMLSpec.de("COD") ) )
					; sp.setDouble( sp.createElement(Guarantee,"Amount",Document2XMLSpec.de("AMT") ) )
					; sp.setString( sp.createElement(Guarantee,"Country",Document2XMLSpec.de("CTY") ) );
			// Incident_1 and Incident_2 are built by identical sequences with separate variables.
			// Each has 3 sub-blocks (means of transport, container segment, seals) and 3 direct
			// leaves (Date, Place, Country), so a layout change must be repeated in both. The same
			// statement chain continues into Transit, Images and Item. There, seals is reassigned
			// to Transit's Seals block, and Time_limit is the only setDateTime, taking two 3
			// arguments where the dates take one. Images has nine children, all typed with
			// setContent.
			Document2XMLSpec.Element incSegment= sp.createElement(T1, "Incident_1", Document2XMLSpec.ds("IN1"))
				; Document2XMLSpec.Element MOT= sp.createElement(incSegment, "Means_of_transport", Document2XMLSpec.ds("MOT"))
					; sp.setString( sp.createElement(MOT,"Identity",Document2XMLSpec.de("NAM")) )
					; sp.setString( sp.createElement(MOT,"Nationality",Document2XMLSpec.de("CTY")) )
				; Document2XMLSpec.Element ctf= sp.createElement(incSegment, "Container_segment", Document2XMLSpec.ds("CTF"))
						; sp.setBoolean( sp.createElement(ctf,"Container_flag",Document2XMLSpec.de("FLG") ) )
						; sp.setString( sp.createElement(ctf,"Identity",Document2XMLSpec.de("IDE") ) )
				; Document2XMLSpec.Element seals = sp.createElement(incSegment, "Seals", Document2XMLSpec.ds("SLS"))
					; sp.setInt( sp.createElement(seals,"Number",Document2XMLSpec.de("NBR") ) )
					; sp.setString( sp.createElement(seals,"Identity",Document2XMLSpec.de("IDE") ) )
				;sp.setDate( sp.createElement(incSegment,"Date",Document2XMLSpec.de("DAT")),3 )
				;sp.setString( sp.createElement(incSegment,"Place",Document2XMLSpec.de("PLC") ) )
				;sp.setString( sp.createElement(incSegment,"Country",Document2XMLSpec.de("CTY") ) )
			;Document2XMLSpec.Element incSegment_2= sp.createElement(T1, "Incident_2", Document2XMLSpec.ds("IN2"))
				; Document2XMLSpec.Element MOT_inc_2= sp.createElement(incSegment_2, "Means_of_transport", Document2XMLSpec.ds("MOT"))
					; sp.setString( sp.createElement(MOT_inc_2,"Identity",Document2XMLSpec.de("NAM")) )
					; sp.setString( sp.createElement(MOT_inc_2,"Nationality",Document2XMLSpec.de("CTY")) )
				; Document2XMLSpec.Element ctf_inc_2= sp.createElement(incSegment_2, "Container_segment", Document2XMLSpec.ds("CTF"))
						; sp.setBoolean( sp.createElement(ctf_inc_2,"Container_flag",Document2XMLSpec.de("FLG") ) )
						; sp.setString( sp.createElement(ctf_inc_2,"Identity",Document2XMLSpec.de("IDE") ) )
				; Document2XMLSpec.Element seals_inc_2 = sp.createElement(incSegment_2, "Seals", Document2XMLSpec.ds("SLS"))
					; sp.setInt( sp.createElement(seals_inc_2,"Number",Document2XMLSpec.de("NBR") ) )
					; sp.setString( sp.createElement(seals_inc_2,"Identity",Document2XMLSpec.de("IDE") ) )
				;sp.setDate( sp.createElement(incSegment_2,"Date",Document2XMLSpec.de("DAT")),3 )
				;sp.setString( sp.createElement(incSegment_2,"Place",Document2XMLSpec.de("PLC") ) )
				;sp.setString( sp.createElement(incSegment_2,"Country",Document2XMLSpec.de("CTY") ) )
			; Document2XMLSpec.Element transit= sp.createElement(T1, "Transit", Document2XMLSpec.ds("TRS")) 
				; Document2XMLSpec.Element Principal= sp.createElement(transit, "Principal", Document2XMLSpec.ds("RSP")) 
					; sp.setString( sp.createElement(Principal,"Code",Document2XMLSpec.de("COD") ) )
					; sp.setString( sp.createElement(Principal,"Name",Document2XMLSpec.de("NAM") ) )
					; sp.setString( sp.createElement(Principal,"Representative",Document2XMLSpec.de("REP") ) )
				; Document2XMLSpec.Element signature= sp.createElement(transit, "Signature", Document2XMLSpec.ds("SGT")) 
					; sp.setString( sp.createElement(signature,"Place",Document2XMLSpec.de("PLC") ) )
					; sp.setDate( sp.createElement(signature,"Date",Document2XMLSpec.de("DAT") ),3 )					  
				; seals = sp.createElement(transit, "Seals", Document2XMLSpec.ds("SLS"))
					; sp.setInt( sp.createElement(seals,"Number",Document2XMLSpec.de("NBR")		) )
					; sp.setString( sp.createElement(seals,"Identity",Document2XMLSpec.de("IDE") ) )
				; sp.setString( sp.createElement(transit, "Incidents", Document2XMLSpec.de("INC") ) )	
				; sp.setString( sp.createElement(transit, "Result_of_control", Document2XMLSpec.de("CTL") ) )
				; sp.setDateTime( sp.createElement(transit,"Time_limit",Document2XMLSpec.ds("LIM")
						.de("DAT")),3,3 )
			; Document2XMLSpec.Element image= sp.createElement(T1, "Images", Document2XMLSpec.ds("IMG")) 
				; sp.setContent( sp.createElement(image,"NI1",Document2XMLSpec.de("NI1") ) )
				; sp.setContent( sp.createElement(image,"NI2",Document2XMLSpec.de("NI2") ) )
				; sp.setContent( sp.createElement(image,"AttachDoc1",Document2XMLSpec.de("DC1") ) )
				; sp.setContent( sp.createElement(image,"AttachDoc2",Document2XMLSpec.de("DC2") ) )
				; sp.setContent( sp.createElement(image,"AttachDoc3",Document2XMLSpec.de("DC3") ) )
				; sp.setContent( sp.createElement(image,"AttachDoc4",Document2XMLSpec.de("DC4") ) )
				; sp.setContent( sp.createElement(image,"Driver1",Document2XMLSpec.de("DR1") ) )
				; sp.setContent( sp.createElement(image,"Driver2",Document2XMLSpec.de("DR2") ) )
				; sp.setContent( sp.createElement(image,"Seal",Document2XMLSpec.de("SIL") ) )
			; Document2XMLSpec.Element item= sp.createElement(T1, "Item", Document2XMLSpec.ds("ITM"));
					// Packages stores its count with setDouble. Kind_of_packages_code and
					// Kind_of_packages_name both use a chained ds("TYP") descriptor, differing
					// only in COD versus NAM.
					Document2XMLSpec.Element pck= sp.createElement(item, "Packages",Document2XMLSpec.ds("PCK"))
						; sp.setDouble( sp.createElement(pck,"Number_of_packages", Document2XMLSpec.de("NBR")) )
						; sp.setString( sp.createElement(pck,"Marks1_of_packages", Document2XMLSpec.de("MRK")) )
						; sp.setString( sp.createElement(pck,"Kind_of_packages_code", Document2XMLSpec.ds("TYP").de("COD")) ) 
						; sp.setString( sp.createElement(pck,"Kind_of_packages_name", Document2XMLSpec.ds("TYP").de("NAM")) );
					// Tarification's only child is HScode, which itself holds only the commodity
					// code.
					Document2XMLSpec.Element tarification= sp.createElement(item, "Tarification", Document2XMLSpec.ds("TAR"));
						Document2XMLSpec.Element HSCode= sp.createElement(tarification, "HScode", Document2XMLSpec.ds("HSC"));
							// The leading semicolon is an empty statement; the call after it is an
							// ordinary separate statement.
							; sp.setString( sp.createElement(HSCode,"Commodity_code", Document2XMLSpec.de("NB1")) );
				    
										
					// Attached_documents has four blocks, AT1 to AT4, each with the same Code,
					// Reference and Date leaves. A fifth document would need its own copy of these
					// statements.
					Document2XMLSpec.Element att= sp.createElement(item, "Attached_documents", Document2XMLSpec.ds("ATT"));
							Document2XMLSpec.Element aD1=sp.createElement(att, "Attached_document_1", Document2XMLSpec.ds("AT1"));
								// Like every date in this tree, each attached-document Date passes
								// 3 to setDate. Across the whole spec that holds for all 14
								// setDate calls and for the one setTime call.
								; sp.setString( sp.createElement(aD1,"Code", Document2XMLSpec.de("COD")) )
								; sp.setString( sp.createElement(aD1,"Reference", Document2XMLSpec.de("REF")) )
								; sp.setDate( sp.createElement(aD1,"Date", Document2XMLSpec.de("DAT")) ,3);
							Document2XMLSpec.Element aD2=sp.createElement(att, "Attached_document_2", Document2XMLSpec.ds("AT2"));
								; sp.setString( sp.createElement(aD2,"Code", Document2XMLSpec.de("COD")) )
								; sp.setString( sp.createElement(aD2,"Reference", Document2XMLSpec.de("REF")) )
								; sp.setDate( sp.createElement(aD2,"Date", Document2XMLSpec.de("DAT")) ,3);
							Document2XMLSpec.Element aD3=sp.createElement(att, "Attached_document_3", Document2XMLSpec.ds("AT3"));
								; sp.setString( sp.createElement(aD3,"Code", Document2XMLSpec.de("COD")) )
								; sp.setString( sp.createElement(aD3,"Reference", Document2XMLSpec.de("REF")) )
								; sp.setDate( sp.createElement(aD3,"Date", Document2XMLSpec.de("DAT")) ,3);
							Document2XMLSpec.Element aD4=sp.createElement(att, "Attached_document_4", Document2XMLSpec.ds("AT4"));
								// After the last attached-document leaf, the chain goes on to
								// Goods_description. Its two container entries use a chained
								// ds("CTN") with CT1 and CT2, and the goods description uses a
								// plain de.
								; sp.setString( sp.createElement(aD4,"Code", Document2XMLSpec.de("COD")) )
								; sp.setString( sp.createElement(aD4,"Reference", Document2XMLSpec.de("REF")) )
								; sp.setDate( sp.createElement(aD4,"Date", Document2XMLSpec.de("DAT")) ,3)
																							
					; Document2XMLSpec.Element goodsDsc= sp.createElement(item, "Goods_description", Document2XMLSpec.ds("GDS"))
												; sp.setString( sp.createElement(goodsDsc,"Container_1", Document2XMLSpec.ds("CTN").de("CT1")) ) 
												; sp.setString( sp.createElement(goodsDsc,"Container_2", Document2XMLSpec.ds("CTN").de("CT2")) ) 
												; sp.setString( sp.createElement(goodsDsc,"Description_of_goods", Document2XMLSpec.de("DSC")) ) 
						;Document2XMLSpec.Element prevDoc= sp.createElement(item, "Previous_doc", Document2XMLSpec.ds("LNK"));
									// Summary_declaration is the one child of Previous_doc and is
									// given de("TPT") directly. Its handle is kept so that the
									// next statement can type it as a string.
									Document2XMLSpec.Element summaryDeclaration= sp.createElement(prevDoc, "Summary_declaration", Document2XMLSpec.de("TPT"));
									sp.setString( summaryDeclaration );
					// Valuation_item currently holds only the Weight_itm block, whose gross and
					// net weights are doubles.
					; Document2XMLSpec.Element valItm= sp.createElement(item, "Valuation_item", Document2XMLSpec.ds("VIT"));
								Document2XMLSpec.Element Wgt_Itm= sp.createElement(valItm, "Weight_itm", Document2XMLSpec.ds("WGT"));
								sp.setDouble( sp.createElement(Wgt_Itm,"Gross_weight_itm", Document2XMLSpec.de("GRS")) )
								; sp.setDouble( sp.createElement(Wgt_Itm,"Net_weight_itm", Document2XMLSpec.de("NET")) );
			// En_route_control starts with comments, date, time and location leaves. It then has
			// Transport, Number and Seals blocks whose leaves are all booleans. The four Transport
			// flags use chained ds("DPA") and ds("BRD") with NAM and CTY, the same code pairs as
			// the Means_of_transport blocks under the top-level Transport. The reassigned Nbers
			// names the Number block here.
			; Document2XMLSpec.Element enroute= sp.createElement(T1, "En_route_control", Document2XMLSpec.ds("CTL"));
								;sp.setString( sp.createElement(enroute,"Comments", Document2XMLSpec.de("FRE")) )
								;sp.setDate( sp.createElement(enroute,"Date_of_control", Document2XMLSpec.de("DAT")),3 )
								;sp.setTime( sp.createElement(enroute,"Time_of_control", Document2XMLSpec.de("TIM")),3 )
								;sp.setString( sp.createElement(enroute,"Location_of_control", Document2XMLSpec.de("LOC")) )
								;Document2XMLSpec.Element Trans= sp.createElement(enroute,"Transport", Document2XMLSpec.ds("TPT"))  
									;sp.setBoolean( sp.createElement(Trans,"Identity_of_transport_at_departure_conform_flag",Document2XMLSpec.ds("DPA").de("NAM") ) )
									;sp.setBoolean( sp.createElement(Trans,"Nationality_of_transport_at_departure_conform_flag",Document2XMLSpec.ds("DPA").de("CTY") ) )
									;sp.setBoolean( sp.createElement(Trans,"Identity_of_transport_at_border_conform_flag",Document2XMLSpec.ds("BRD").de("NAM") ) )
									;sp.setBoolean( sp.createElement(Trans,"Nationality_of_transport_at_border_conform_flag",Document2XMLSpec.ds("BRD").de("CTY") ) )
								; Nbers= sp.createElement(enroute,"Number", Document2XMLSpec.ds("NBR")) 
									;sp.setBoolean( sp.createElement(Nbers,"Number_of_packages_conform_flag",Document2XMLSpec.de("PCK") ) )
								; Document2XMLSpec.Element Sels= sp.createElement(enroute,"Seals", Document2XMLSpec.ds("SLS")) 
									;sp.setBoolean( sp.createElement(Sels,"Number_of_seals_conform_flag",Document2XMLSpec.de("NBR") ) )
									;sp.setBoolean( sp.createElement(Sels,"Mark_of_seals_conform_flag",Document2XMLSpec.de("IDE") ) );
		// Returns the fully built spec, which the static initializer then stores in the field. The
		// same object serves every later call to getDocumentToXMLSpec.
		return sp;
	}

}
