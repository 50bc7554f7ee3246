/*
 * Loads, saves and resets the consent record kept in ConsentStorage through a CmpRepository, and
 * reports outcomes through the shared ConsentCallbacks singleton. saveConsent writes the metadata
 * keys and fields first and then persists the consent. On success it stamps the request time and
 * clears the check-API flag; on failure it reports an error and wipes the stored consent, metadata
 * and repository state. For NORMAL card data it then fires either the close callback or the
 * not-opened callback, depending on whether the layer is open, followed by the button-clicked
 * callback.
 */
package consent;

import Ub.f_2;

import android.content.Context;

import consentcallbacks.ConsentCallbacks;

import app.consent.errors.ConsentErrorUnknown;

import app.shared.SharedHelpersKt;

import consentmode.CardData;

import consentmodel.MetadataEntry;

import consentstorage.ConsentStorage;

import app.launcher.util.AppUtils2;
import app.launcher.util.LocationMapper;

import java.util.Date;
import java.util.List;

import net.consentmanager.sdk.common.CmpError;
import net.consentmanager.sdk.consentlayer.model.CmpConsent;
import net.consentmanager.sdk.consentlayer.model.valueObjects.CmpButtonEvent;
import net.consentmanager.sdk.consentlayer.repository.CmpRepository;

public final class ConsentManager {
    public final Context context;
    public final CmpRepository repository;

    public ConsentManager(Context context) {
        f_2.F(context, "context");
        this.context = context;
        this.repository = new CmpRepository(new ConsentStorage(context));
    }

    public static void reportError(CmpError type, String message) {
        f_2.F(type, "type");
        AppUtils2.log("Consent layer has an error: " + type + " with message: " + message);
        ConsentCallbacks.INSTANCE.triggerErrorCallback(type, message);
    }

    /**
     * Returns the stored consent. When the repository yields null, it reports an unknown error and
     * returns a fresh consent from the companion factory, which this method does not write back to
     * storage.
     */
    public final CmpConsent loadConsent() {
        CmpConsent loaded = this.repository.getCmpConsentDTO();
        if (loaded != null) {
            return loaded;
        }
        ConsentCallbacks.INSTANCE.triggerErrorCallback(ConsentErrorUnknown.INSTANCE, "Error while parsing Consent. Consent will be reset");
        CmpConsent reset = CmpConsent.Companion.a();
        return reset;
    }

    public final String getConsentString() {
        CmpConsent consent = loadConsent();
        String cmpString = consent.getCmpStringBase64Encoded();
        // An empty base64 string falls back to the stored V1 string, so a record without a
        // new-format string still yields a value.
        return cmpString.length() == 0 ? this.repository.getV1ConsentString() : cmpString;
    }

    public final void saveConsent(CmpConsent cmpConsent, CardData cardData) {
        f_2.F(cmpConsent, "cmpConsent");
        List<MetadataEntry> metadata = cmpConsent.getMetadata();
        // Metadata is stored before the consent itself. If persisting then fails, the reset below
        // removes the stored consent and metadata again.
        this.repository.saveConsentDescriptionKeys(metadata);
        this.repository.saveDescriptionFields(metadata);
        if (this.repository.persistConsent(cmpConsent)) {
            this.repository.setLastRequested(new Date());
            this.repository.setCheckApiResponse(this.context, false);
        } else {
            reportError(ConsentErrorUnknown.INSTANCE, "Error while persisting Consent. Clear all values");
            resetConsentWithContext(this.context);
        }
        // Button callbacks fire only for CardData.NORMAL. Any other value, including null, returns
        // right after storing.
        if (cardData != CardData.NORMAL) {
            return;
        }
        CmpButtonEvent cmpButtonEvent = SharedHelpersKt.toCmpButtonEvent(cmpConsent.getLastButtonEvent());
        // When the layer is open, the close callback comes before the button callback and the
        // layer is then marked closed; otherwise the not-open callback takes the place of the
        // close callback.
        if (LocationMapper.isLayerOpen()) {
            ConsentCallbacks consentCallbacks = ConsentCallbacks.INSTANCE;
            consentCallbacks.triggerCloseCallback();
            consentCallbacks.triggerButtonClickedCallback(cmpButtonEvent);
            LocationMapper.onLayerClosed();
        } else {
            ConsentCallbacks consentCallbacks2 = ConsentCallbacks.INSTANCE;
            consentCallbacks2.triggerNotOpenActionCallback();
            consentCallbacks2.triggerButtonClickedCallback(cmpButtonEvent);
        }
    }

    /**
     * Builds new repositories over the given context instead of using the field, removing the
     * consent record and metadata before calling reset.
     */
    private final void resetConsentWithContext(Context context) {
        CmpRepository resetRepository = new CmpRepository(new ConsentStorage(context));
        new CmpRepository(new ConsentStorage(context)).removeCmpConsentDTO();
        new CmpRepository(new ConsentStorage(context)).removeMetadata();
        resetRepository.reset();
    }
}
