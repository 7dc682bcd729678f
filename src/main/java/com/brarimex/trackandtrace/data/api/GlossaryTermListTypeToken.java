/*
 * Captures List<GlossaryTerm> as a runtime type through a Gson type token subclass, keeping a
 * reference to the service that creates it.
 */
package com.brarimex.trackandtrace.data.api;

import com.google.gson.reflect.TypeToken;
import com.brarimex.trackandtrace.data.model.GlossaryTerm;

import java.util.List;

class GlossaryTermListTypeToken extends TypeToken<List<GlossaryTerm>> {

    final MfpHelpService service;

    GlossaryTermListTypeToken(final MfpHelpService service){
        this.service = service;
    }
}
