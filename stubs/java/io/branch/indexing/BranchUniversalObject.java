// Stand-in for the Branch SDK's io.branch.indexing.BranchUniversalObject. No link service is
// rebuilt: generateShortUrl builds the link itself, with the link properties' control parameters
// as its query, which Branch.initSession reads back when the link is opened.
package io.branch.indexing;

import android.content.Context;
import android.net.Uri;

import io.branch.referral.BranchError;
import io.branch.referral.util.LinkProperties;

import java.util.Map;

public class BranchUniversalObject {

    private static final String LINK_BASE = "https://link.carrier.example/";

    private String canonicalIdentifier;

    public BranchUniversalObject setCanonicalIdentifier(String canonicalIdentifier) {
        this.canonicalIdentifier = canonicalIdentifier;
        return this;
    }

    public void generateShortUrl(Context context, LinkProperties linkProperties, BranchLinkCreateListener callback) {
        Uri.Builder link = Uri.parse(LINK_BASE).buildUpon().appendPath(canonicalIdentifier);
        for (Map.Entry<String, String> param : linkProperties.getControlParams().entrySet()) {
            link.appendQueryParameter(param.getKey(), param.getValue());
        }
        callback.onLinkCreate(link.build().toString(), null);
    }

    public interface BranchLinkCreateListener {
        void onLinkCreate(String url, BranchError error);
    }
}
