/*
 * Persists survey state in SharedPreferences and encodes collections through the serializer. Each
 * loader returns an empty collection when its key is absent or decoding fails, and logs the error
 * through the logger. The logger must be a DefaultSurveyLogger, or the cast in the catch block
 * throws. clearPending drops data according to mode, and migrateSchema upgrades stored data one
 * step at a time up to schema version 2.
 */
package app.survey2;

import errors.ApiException;

import strings.TextUtils2;

import android.content.SharedPreferences;

import app.analytics.DefaultSurveyLogger;
import app.analytics.SurveyLogger;
import app.launcher.util.AppUtils2;

import com.talsano.surveys.infrastructure.serialization.TalsanoSerializer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONException;

public final class SurveyPreferences {
    /**
     * Zero makes clearPending wipe the whole preferences file; any other value removes only the
     * two pending-send keys.
     */
    public final int mode;
    public final SharedPreferences prefs;
    public final TalsanoSerializer serializer;
    public final SurveyLogger logger;

    public SurveyPreferences(SharedPreferences prefs, TalsanoSerializer serializer, SurveyLogger logger, int mode) {
        super();
        this.mode = mode;
        this.prefs = prefs;
        this.serializer = serializer;
        this.logger = logger;
    }

    public final void clearPending() {
        switch (this.mode) {
            case 0:
                this.prefs.edit().clear().apply();
                return;
            default:
                // Seen survey ids, sent attributes, presentation times, user traits and the schema
                // version survive this branch.
                prefs.edit().remove("surveySeenEventsToSend").remove("answersToSend").apply();
                return;
        }
    }

    public final HashMap loadAlreadySentAttributes() {
        try {
            if (prefs.contains("alreadySendAttributes")) {
                // The key is read under the spelling "alreadySendAttributes"; the "" default is
                // never used because contains was checked first.
                return AppUtils2.mapToHashMapWithoutNulls(serializer.deserializeAttributesMap(prefs.getString("alreadySendAttributes", "")));
            }
            return new HashMap();
        } catch (IOException | ApiException | ClassCastException e) {
            ((DefaultSurveyLogger) logger).logError(e);
            return new HashMap();
        }
    }

    public final List loadAnswersToSend() {
        if (!prefs.contains("answersToSend")) {
            return new ArrayList();
        }
        try {
            // Unlike the map loaders, this does not catch ClassCastException, so a non-string
            // value under this key propagates from getString.
            return serializer.deserializeAnsweredSurveyPoints(prefs.getString("answersToSend", ""));
        } catch (IOException | ApiException e) {
            ((DefaultSurveyLogger) logger).logError(e);
            return new ArrayList();
        }
    }

    public final HashMap loadPresentationTimes(String key) {
        try {
            if (prefs.contains(key)) {
                return AppUtils2.mapToHashMapWithoutNulls(serializer.deserializePresentationTimesMap(prefs.getString(key, "")));
            }
            return new HashMap();
        } catch (IOException | ApiException | ClassCastException e) {
            ((DefaultSurveyLogger) logger).logError(e);
            return new HashMap();
        }
    }

    public final Set loadSeenSurveyIds() {
        try {
            // Returns the stored set itself when present; the SharedPreferences contract forbids
            // changing it, so callers should copy it before editing.
            return prefs.getStringSet("seenSurveyIds", new HashSet());
        } catch (ClassCastException e) {
            ((DefaultSurveyLogger) logger).logError(e);
            return new HashSet();
        }
    }

    public final List loadSurveySeenEvents() {
        if (!prefs.contains("surveySeenEventsToSend")) {
            return new ArrayList();
        }
        try {
            return serializer.deserializeSurveySeenEvents(prefs.getString("surveySeenEventsToSend", ""));
        } catch (IOException | ApiException e) {
            ((DefaultSurveyLogger) logger).logError(e);
            return new ArrayList();
        }
    }

    public final List loadUserTraits() {
        try {
            // An absent key passes null to the serializer, and a null result is replaced by an
            // empty list.
            List serializedUserTraits = serializer.deserializeUserTraits(prefs.getString("userTraits", null));
            return serializedUserTraits == null ? new ArrayList() : serializedUserTraits;
        } catch (JSONException | ClassCastException e) {
            ((DefaultSurveyLogger) logger).logError(e);
            return new ArrayList();
        }
    }

    public final void migrateSchema(List list) {
        // -1 stands for no stored version, and in that case the method returns without migrating.
        int storedVersion = prefs.getInt("persistenceSchemaVersion", -1);
        Integer boxInt = storedVersion != -1 ? storedVersion : null;
        if (boxInt == null) {
            return;
        }
        int intValue = boxInt;

        while (true) {
            int nextVersion = intValue + 1;
            if (intValue >= 2) {
                return;
            }

            // The only known migration targets schema version 2
            SurveyCompanion companionToUse;
            // The match test ignores the entry itself, so the first entry is taken once
            // nextVersion is 2; each entry reached is still cast, and one that is not a
            // SurveyCompanion throws ClassCastException.
            Iterator iterator = list.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    SurveyCompanion migration = (SurveyCompanion) iterator.next();
                    if (2 == nextVersion) {
                        companionToUse = migration;
                        break;
                    }
                } else {
                    companionToUse = null;
                    break;
                }
            }
            // Traces: a stored 1 gives nextVersion 2, picks the first entry, migrates, then stops
            // at 2. A stored 0 or -2 gives nextVersion 1 or -1, finds no match and throws, and so
            // does an empty list.
            if (companionToUse == null) {
                throw new IllegalArgumentException(TextUtils2.concat("Missing migration for schema version: ", nextVersion));
            }

            SharedPreferences sharedPreferences = prefs;
            String keyA = "lastPresentationTimesKey";
            String string = sharedPreferences.getString(keyA, null);
            String keyB = "firstPresentationTimesKey";
            // One edit writes the copied value and the new version together; when
            // lastPresentationTimesKey is absent, the null value removes firstPresentationTimesKey
            // instead.
            sharedPreferences.edit().putString(keyB, string).putInt("persistenceSchemaVersion", nextVersion).apply();

            intValue = nextVersion;
        }
    }
}
