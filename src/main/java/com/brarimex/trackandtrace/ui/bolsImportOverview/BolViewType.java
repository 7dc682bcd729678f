/*
 * Lists three kinds of bill-of-lading view, each fixing two flags. Only BOL_DETAIL uses the flat
 * UI, and it alone is not favouritable.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview;

public enum BolViewType {
    BOL_DETAIL(true,false),
    BOL_FOLLOWED(false,true),
    BOL_USER(false,true);


    private boolean flatUi;
    private boolean favouritable;

    private BolViewType(boolean flatUi, boolean favouritable){
        this.flatUi = flatUi;
        this.favouritable = favouritable;
    }

    public boolean isFlatUi() {
        return flatUi;
    }

    public boolean isFavouritable() {
        return favouritable;
    }
}
