/*
 * Maps the HPKE identifiers held in an HpkeSettings to AEAD, KEM and KDF objects, and prints an
 * object as its short class name plus its identity hash. Each factory reads one identifier and
 * switches on it, so a caller building a full suite calls all three with the same settings. The
 * interface methods keep no state: get2 reads the config holder at call time and apply turns one
 * billing log entry into bytes.
 */
package app.core;

import app.core2.AesGcmAeadCipher;
import app.core2.ChaChaAeadCipher;
import app.core2.EcKemFactory;
import app.core2.HkdfKdf;
import app.core2.HpkeAeadCipher;
import app.core2.HpkeKemCipher;
import app.core2.HpkeSettings;
import app.core2.TalvaVikHelpers;
import app.core2.X25519KemCipher;
import android.graphics.Path;
import android.widget.EditText;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.k_2;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.DurationUnit_54;
import app.billing.BillingLogEntry;
import collections.ListAccess;
import app.editor.EditorState2;
import app.events.HitTester;
import app.events.LineSegment;
import app.events.QuadCurve;
import app.functions.NoArgCallback;
import app.lang.NullChecks;
import app.mapping.Mapper;
import app.math.Fraction;
import app.runtime.FlagDefinitions;
import app.runtime.ValueSupplier;
import app.score.layout.ScoreHelper;
import app.score.viewmodel.DottedDuration;
import app.score.viewmodel.ToolType;
import app.transport.PayloadTransform;
import app.ui.text.ActionKeyListener;
import common.Pair;
import app.config.AppConfigHolder;
import filter.DurationUtilsKt;
import java.security.InvalidAlgorithmParameterException;
import java.util.List;

/**
 * Outside SDKs' code that the release build had merged into ChordUtils: Tink's HPKE cipher, KEM and
 * KDF factories, a class-name printer, a flag supplier and a billing log mapper.
 * Nothing in the program calls it; it stays out of the build.
 */
public class ChordUtilsSdkParts implements PayloadTransform, Mapper, ValueSupplier {
    /**
     * Writes "null" for a null entry; otherwise the class name, an opening brace and the identity
     * hash in hex, so two instances of one class print differently whatever equals says.
     */
    public static void appendName(k_2 entry, StringBuilder builder) {
        String name;
        if (entry == null) {
            builder.append("null");
        } else {
            String simpleName = entry.getClass().getSimpleName();

            // An anonymous class has an empty simple name, so the full name is cut after its last
            // dot: "a.b.Outer$1" becomes "Outer$1".
            if (simpleName.length() <= 0) {
                simpleName = entry.getClass().getName();
                int index = simpleName.lastIndexOf('.');

                // A name with no dot, or with its only dot at index 0, is kept whole.
                if (index > 0) {
                    name = simpleName.substring(index + 1);
                } else {
                    name = simpleName;
                }
            } else {
                name = simpleName;
            }

            builder.append(name);
            builder.append('{');
            builder.append(Integer.toHexString(System.identityHashCode(entry)));
        }
    }

    /**
     * Identifiers 3 and 4 both give AES-GCM, built with 16 and 32, and 5 gives ChaCha; any other
     * value throws IllegalArgumentException.
     */
    public static HpkeAeadCipher createHpkeAead(HpkeSettings params) throws InvalidAlgorithmParameterException {
        if (params.aeadId() == 3) {
            return new AesGcmAeadCipher(16);
        } else if (params.aeadId() == 4) {
            return new AesGcmAeadCipher(32);
        } else if (params.aeadId() == 5) {
            return new ChaChaAeadCipher();
        } else {
            throw new IllegalArgumentException("Unrecognized HPKE AEAD identifier");
        }
    }

    /**
     * Identifier 3 pairs X25519 with an HMAC-SHA256 HKDF; 4, 5 and 6 ask EcKemFactory for variants
     * 1, 2 and 3; anything else throws.
     */
    public static HpkeKemCipher createHpkeKem(HpkeSettings params) {
        if (params.kemId() == 3) {
            return new X25519KemCipher(new HkdfKdf("HmacSha256"));
        } else if (params.kemId() == 4) {
            return EcKemFactory.create(1);
        } else if (params.kemId() == 5) {
            return EcKemFactory.create(2);
        } else if (params.kemId() == 6) {
            return EcKemFactory.create(3);
        } else {
            throw new IllegalArgumentException("Unrecognized HPKE KEM identifier");
        }
    }

    /**
     * The HMAC hash widens with the identifier: 3 gives SHA-256, 4 SHA-384, 5 SHA-512.
     */
    public static HkdfKdf createHpkeKdf(HpkeSettings params) {
        if (params.kdfId() == 3) {
            return new HkdfKdf("HmacSha256");
        } else if (params.kdfId() == 4) {
            return new HkdfKdf("HmacSha384");
        } else if (params.kdfId() == 5) {
            return new HkdfKdf("HmacSha512");
        } else {
            throw new IllegalArgumentException("Unrecognized HPKE KDF identifier");
        }
    }

    @Override
    public Object get2() {
        List definitions = FlagDefinitions.ALL;
        // The holder is read on every call, so a config set later is seen on the next call.
        return AppConfigHolder.INSTANCE.get().flagValue();
    }

    @Override
    public Object apply(Object entry) {
        // Any entry that is not a BillingLogEntry fails here with ClassCastException.
        return ((BillingLogEntry) entry).toBytes();
    }
}
