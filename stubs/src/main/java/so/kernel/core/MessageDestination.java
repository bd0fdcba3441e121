/*
 * Stand-in for the host: what a rule's error can be sent to, one field or a group of fields.
 */
package so.kernel.core;

import java.util.List;

public interface MessageDestination {

    /** The fields that receive an error sent here. */
    List<DataField> fields();
}
