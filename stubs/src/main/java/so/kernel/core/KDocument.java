/*
 * Stand-in for the host's kernel document. The host builds it by calling define_DataModel,
 * define_FinderModel, define_ReferenceModel, define_CrossImplHTModel and define_ClientBusinessRule
 * once each, in that order; the other define_ methods are called by the documents themselves.
 * It carries the operation class and status the host opened it under, the dates its historized
 * tables are read at, and reaches the stand-in server through applyMiddleEvent.
 */
package so.kernel.core;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import un.kernel.server.StandInServer;

public abstract class KDocument extends Document {

    private String operationClassName = "";
    private String documentStatus = "";
    private FinderInfo finder;
    private boolean errorWindowVisible;
    private final Map<String, Date> historizedDates = new LinkedHashMap<>();

    public KDocument(String documentName) {
    }

    public abstract void define_DataModel();

    public void define_DataInformation() {
    }

    public void define_FinderModel() {
    }

    public void define_ReferenceModel() {
    }

    public void define_CrossImplHTModel() {
    }

    public void define_ClientBusinessRule() {
    }

    public void define_MandatoryDataRule() {
    }

    public void define_ReferenceDataRule() {
    }

    public void define_AttachedFinderRule() {
    }

    /** What the host does to make a document: each model once, in order. */
    public void build() {
        define_DataModel();
        define_FinderModel();
        define_ReferenceModel();
        define_CrossImplHTModel();
        define_ClientBusinessRule();
    }

    public String getOperationClassName() {
        return operationClassName;
    }

    public void setOperationClassName(String operationClassName) {
        this.operationClassName = operationClassName;
    }

    public String getDocumentStatus() {
        return documentStatus;
    }

    public void setDocumentStatus(String documentStatus) {
        this.documentStatus = documentStatus;
    }

    public DataSet getNormal() {
        return this;
    }

    public void define_Finder(FinderInfo finder) {
        this.finder = finder;
    }

    public FinderInfo getFinder() {
        return finder;
    }

    public void defineHistorizedTable(String table, String event) {
    }

    public void setHistorizedDate(String table, Date date) {
        historizedDates.put(table, date);
    }

    /** The date a reference table is read at: the one its set-date rule gave, else the server's. */
    public Date getHistorizedDate(String table) {
        Date date = historizedDates.get(table);
        return date != null ? date : getServerDate();
    }

    public Date getServerDate() {
        return StandInServer.serverDate();
    }

    /** Sends a request to the server and returns its answer as a TransactionEvent. */
    public KernelEvent applyMiddleEvent(int id, DataSet request) {
        return new TransactionEvent(this, id, StandInServer.middleEvent(id, request));
    }

    public void setErrorWindowVisible(boolean visible) {
        errorWindowVisible = visible;
    }

    public boolean isErrorWindowVisible() {
        return errorWindowVisible;
    }

    /**
     * Verifies the whole document: every field's earlier errors cleared, then its own
     * DATA_VERIFY rules, every set's, then the document's DOCUMENT_VERIFY rules.
     */
    public void verify() {
        List<DataField> fields = allFields();
        for (DataField f : fields) {
            f.setErrorStatus(Data.ErrorStatus.CORRECT);
        }
        for (DataField f : fields) {
            f.fire(KernelEventConstants.DATA_VERIFY);
        }
        for (DataSet s : allSets()) {
            s.fire(KernelEventConstants.DATA_VERIFY);
        }
        fire(KernelEventConstants.DATA_VERIFY);
        fire(KernelEventConstants.DOCUMENT_VERIFY);
    }

    /** Every error on the document's fields, each as "PATH: message". */
    public List<String> getErrors() {
        List<String> out = new ArrayList<>();
        for (DataField f : allFields()) {
            for (String message : f.getErrors()) {
                out.add(f.getPath() + ": " + message);
            }
        }
        return out;
    }

    /** The field or set at a dotted path, numbered entries by rank; null when there is none. */
    public Data find(String path) {
        Data d = this;
        for (String part : path.split("\\.")) {
            if (!(d instanceof DataSet)) {
                return null;
            }
            d = ((DataSet) d).child(part);
        }
        return d;
    }
}
