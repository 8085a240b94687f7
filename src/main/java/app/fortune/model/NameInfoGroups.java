/*
 * Carries three lists of NameItem, primary, secondary and tertiary, as a plain holder. Each setter
 * stores the reference it is given and each getter returns that same reference, so changes a
 * caller makes to a list are visible to every holder of it.
 */
package app.fortune.model;

import java.util.List;

public class NameInfoGroups {
    public List<NameItem> primaryNames;
    public List<NameItem> secondaryNames;
    public List<NameItem> tertiaryNames;

    public List<NameItem> getPrimaryNames() {
        return this.primaryNames;
    }

    public List<NameItem> getSecondaryNames() {
        return this.secondaryNames;
    }

    public List<NameItem> getTertiaryNames() {
        return this.tertiaryNames;
    }

    public void setPrimaryNames(List<NameItem> list) {
        this.primaryNames = list;
    }

    public void setSecondaryNames(List<NameItem> list) {
        this.secondaryNames = list;
    }

    public void setTertiaryNames(List<NameItem> list) {
        this.tertiaryNames = list;
    }
}
