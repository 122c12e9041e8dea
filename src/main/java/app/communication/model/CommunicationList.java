package app.communication.model;

import java.util.List;

/**
 * Raw List: element types aren't checked, so callers must cast items themselves.
 */
public interface CommunicationList extends CurrencyFormContent {
    List getItems();
}
