/*
 * Bundles form objects, an API path and a post body for a data-set call. The three fields are
 * independent references, so formObjects here and postBody.dataset.formObjects stay in sync only
 * if the caller sets both.
 */
package com.brarimex.trackandtrace.data.model.spot.dataset;

import java.io.Serializable;

public class DataSetRequest implements Serializable {

    private FormObjects formObjects;
    private String APIPath;
    private DataSetPostBody postBody;
    public FormObjects getFormObjects() {
        return formObjects;
    }

    public void setFormObjects(FormObjects formObjects) {
        this.formObjects = formObjects;
    }

    public String getAPIPath() {
        return APIPath;
    }

    public void setAPIPath(String APIPath) {
        this.APIPath = APIPath;
    }

    public DataSetPostBody getPostBody() {
        return postBody;
    }

    public void setPostBody(DataSetPostBody postBody) {
        this.postBody = postBody;
    }
}
