package com.brarimex.trackandtrace.data.api;

import android.content.Context;

import com.brarimex.trackandtrace.BuildConfig;
import com.worklight.wlclient.api.WLResourceRequest;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request for RxMfp: either a procedure of an MFP adapter (adapter plus procedure path, with
 * {name} placeholders filled by pathParam) or an absolute URL the MFP client calls directly.
 * Headers and query params whose value is null are left out.
 */
public class HeadersJavaProcedureInvoker {

    /** The adapter procedure path ("/adapters/<adapter>/<procedure path>") or the absolute URL. */
    private final String target;
    private final boolean adapterProcedure;
    private final String httpMethod;
    private final Map<String, String> headers;
    private final Map<String, String> queryParams;
    private final String body;

    private HeadersJavaProcedureInvoker(String target, boolean adapterProcedure, String httpMethod,
                                        Map<String, String> headers, Map<String, String> queryParams, String body) {
        this.target = target;
        this.adapterProcedure = adapterProcedure;
        this.httpMethod = httpMethod;
        this.headers = headers;
        this.queryParams = queryParams;
        this.body = body;
    }

    /** A copy of this request with one header set anew, as RxMfp needs after a relogin. */
    HeadersJavaProcedureInvoker withHeader(String name, String value) {
        Map<String, String> newHeaders = new LinkedHashMap<>(headers);
        newHeaders.put(name, value);
        return new HeadersJavaProcedureInvoker(target, adapterProcedure, httpMethod, newHeaders, queryParams, body);
    }

    String getBody() {
        return body;
    }

    /** Throws on a target that is no valid URI; RxMfp calls it inside the Observable. */
    WLResourceRequest createRequest() throws URISyntaxException {
        URI uri = adapterProcedure ? new URI(null, null, target, null) : new URI(target);
        WLResourceRequest request = new WLResourceRequest(uri, httpMethod);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getValue() != null) request.addHeader(header.getKey(), header.getValue());
        }
        for (Map.Entry<String, String> param : queryParams.entrySet()) {
            if (param.getValue() != null) request.setQueryParameter(param.getKey(), param.getValue());
        }
        return request;
    }

    public static class Builder {
        private final Context context;
        private final String adapter;
        private String path;
        private String httpMethod = "GET";
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final Map<String, String> queryParams = new LinkedHashMap<>();
        private String body;

        /** A procedure of an MFP adapter, e.g. ("help", "v1/glossary"). */
        public Builder(Context context, String adapter, String procedurePath) {
            this.context = context;
            this.adapter = adapter;
            this.path = procedurePath;
        }

        /** An absolute URL. */
        public Builder(Context context, String absoluteUrl) {
            this(context, null, absoluteUrl);
        }

        public Builder header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public Builder queryParam(String name, String value) {
            queryParams.put(name, value);
            return this;
        }

        public Builder queryParams(Map<String, String> params) {
            queryParams.putAll(params);
            return this;
        }

        /** Fills the {name} placeholder of the procedure path. */
        public Builder pathParam(String name, String value) {
            path = path.replace("{" + name + "}", value);
            return this;
        }

        public Builder body(String body) {
            this.body = body;
            return this;
        }

        public Builder httpMethod(String httpMethod) {
            this.httpMethod = httpMethod;
            return this;
        }

        /** Adds the API token, carrier (SCAC) and app language headers that the back end reads. */
        public HeadersJavaProcedureInvoker build() {
            header(BaseApiModule.TOKEN_HEADER, BaseApiModule.TOKEN);
            header(BaseApiModule.SCAC_HEADER, BuildConfig.SCAC);
            header(BaseApiModule.LOCALE_HEADER,
                    context.getResources().getConfiguration().getLocales().get(0).getLanguage());
            return buildAzure();
        }

        /** For APIs behind the Azure gateway, which take their own headers only. */
        public HeadersJavaProcedureInvoker buildAzure() {
            return new HeadersJavaProcedureInvoker(adapter == null ? path : "/adapters/" + adapter + "/" + path,
                    adapter != null, httpMethod, new LinkedHashMap<>(headers), new LinkedHashMap<>(queryParams), body);
        }
    }
}
