package app.result;

import java.util.List;

/**
 * Options and selected options are separate raw lists. Nothing here requires the selection to be a
 * subset of the options.
 */
public interface FilterOptionsList {
    List getOptions();

    List getSelectedOptions();
}
