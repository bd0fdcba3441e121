# Example for the console: opens a T1 under New, types a few fields, then shows the document
# (fields, state, errors) and writes it as XML.
open un.nattrs.t1.D_T1 New
set CMP.EXP.COD M001
set CMP.CON.COD M999
set IDE.CUO.DES.COD CMYAO
set GEN.CTY.DES.COD TD
event 1026
set ITM.1.GDS.DSC "Cotton bales"
show
xml un.nattrs.t1.X_T1
