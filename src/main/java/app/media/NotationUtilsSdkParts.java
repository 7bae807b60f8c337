/*
 * Collects helpers that share no instance state: codec ranking, AVC and HEVC codec-string
 * builders, Opus header and packet-duration parsers, a releaser, a metrics supplier, a
 * binder-to-service adapter and an AES-GCM key parser. Each method gets its inputs from arguments
 * or from a global holder, so they need no call order. The static fields are fixed constants;
 * profileSpaceLetters feeds buildHevcCodecString.
 */
package app.media;

import app.connect.ExpressionNearTime;
import app.connect.KindedPredicate;
import app.core.AppContainer;
import app.core2.AesGcmKeyBuilder;
import app.core2.AesGcmKeyManagers;
import app.core2.AesGcmKeyProto;
import app.core2.AesGcmParameters;
import app.core2.CodecInfo;
import app.core2.CodecNames;
import app.core2.CodecRanker;
import app.core2.ExtensionRegistries;
import app.core2.Intervals;
import app.core2.ItemAction;
import app.core2.Key;
import app.core2.KeyParser;
import app.core2.KeyParsingFunction;
import app.core2.KeySerialization;
import app.core2.MainThreadTask;
import app.core2.TalvaVikHelpers;
import app.core2.Option;
import app.core2.OutputPrefixType;
import app.core2.OutputPrefixTypes;
import app.core2.PdfDocumentModel;
import app.core2.Platform;
import app.core2.Releasable;
import app.core2.SerializedKey;
import editor.EditorState;
import app.events.Color2;
import app.events.ColoredBarElement;
import app.events.JsonHelper;
import app.events.MessagePresenter;
import app.math.Fraction;
import app.notation.ArgbColor;
import app.project.state.ProjectHistory;
import app.runtime.BarLayers;
import app.runtime.FlagRegistry;
import app.runtime.ValueSupplier;
import app.score.layout.ScoreHelper;
import app.score.layout2.SpelledPitch;
import app.score.viewmodel.BarColumnViewModel;
import app.score.viewmodel.BarViewModel;
import app.score.viewmodel.ChordLayout;
import app.score.viewmodel.ItemList;
import app.score.viewmodel.MeasureLayout;
import app.score.viewmodel.ScoreLineViewModel;
import app.score.viewmodel.ScoreRenderConfig;
import app.services2.AppServices;
import app.ui.dialog.HideToolbarsRunnable;
import appcontext.AppContext;
import address.BarAddress;
import analytics.EventParams;
import assetpack.AssetModuleConstants;
import assetpack.AssetModuleService;
import assetpack.AssetModuleServiceProxy;
import assetpack.AssetPackBinder;
import bytes.ByteStrings;
import checks.ParameterChecks;
import collections.CollectionAddUtils;
import collections.ListAccess;
import filter.ChordSymbolFilter;
import filter.DurationUtilsKt;
import filter.FunctionPredicate;
import filter.PitchKt;
import filter.SlurSpansBarsFilter;
import filter.StartsAtOrAfterThreshold;
import filter.UnsavedAudioPartPredicate;
import functions.Callback;
import lang.JsonType;
import lang.NullChecks;
import enums.EventKindMapper;
import metrics.Metrics;
import ranges.IndexRange;
import ranges.Progression;
import ranges.ProgressionIterator;
import app.core2.ValuePair;
import android.os.IBinder;
import android.os.IInterface;
import com.google.android.gms.internal.ads.zzgsp;
import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.ChordId_53;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.Duration_54;
import com.prisadex.talvavik.model.ExpressionKind_35;
import com.prisadex.talvavik.model.Expression_35;
import com.prisadex.talvavik.model.Highlight_17;
import com.prisadex.talvavik.model.Layer_499_500_501;
import com.prisadex.talvavik.model.ModelUtils;
import com.prisadex.talvavik.model.Name_370_371_372;
import com.prisadex.talvavik.model.Note_370_371_372;
import com.prisadex.talvavik.model.Project_499_500_501;
import com.prisadex.talvavik.model.SavedPieces_499_500_501;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import kotlin.NoWhenBranchMatchedException;

/**
 * Outside SDKs' code that the release build had merged into NotationUtils: media codec ranking and
 * codec strings, the Opus packet length, a releaser, Tink's AES-GCM key parser, the asset-pack
 * service binder and a flag supplier.
 * Nothing in the program calls it; it stays out of the build.
 */
public class NotationUtilsSdkParts implements ItemAction, KeyParsingFunction, CodecRanker, ValueSupplier, AssetPackBinder {
    public static final Option zeroOption = new Option(0);

    public static final byte[] startCode = {0, 0, 0, 1};

    /**
     * Indexed by general_profile_space, so only 0 to 3 work: 0 adds no letter, and any other index
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final String[] profileSpaceLetters = {"", "A", "B", "C"};

    /**
     * Names with either software prefix rank 1, above all others at 0. Below SDK 26, the one
     * decoder name checked here ranks -1, below every other codec.
     */
    @Override
    public int rank(Object obj) {
        CodecInfo codecInfo = (CodecInfo) obj;
        Pattern pattern = CodecNames.PATTERN;
        String str = codecInfo.codecName;
        if (!str.startsWith("OMX.google") && !str.startsWith("c2.android")) {
            if (Platform.SDK_INT < 26) {
                if (str.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                    return -1;
                }
            }
            return 0;
        }
        return 1;
    }

    /**
     * Releases the object. Anything that is not a Releasable throws ClassCastException.
     */
    @Override
    public void perform(Object obj) {
        ((Releasable) obj).release();
    }

    /**
     * Each value prints as at least two uppercase hex digits, so 100, 0 and 40 give "avc1.640028".
     * Values above 255 print more digits.
     */
    public static String buildAvcCodecString(int profileIdc, int compatFlags, int levelIdc) {
        return String.format("avc1.%02X%02X%02X", Integer.valueOf(profileIdc), Integer.valueOf(compatFlags), Integer.valueOf(levelIdc));
    }

    /**
     * For example, space 0, tier false, idc 1, compatibility flags 96, level 93 and constraint
     * bytes B0, 0, 0, 0, 0, 0 give "hvc1.1.60.L93.B0".
     */
    public static String buildHevcCodecString(int general_profile_space, boolean general_tier_flag, int general_profile_idc, int general_profile_compatibility_flags, int[] hvcCGeneralConstraintBytes, int general_level_idc) {
        String str = profileSpaceLetters[general_profile_space];
        Character strCh = Character.valueOf(general_tier_flag ? 'H' : 'L');
        StringBuilder sb = new StringBuilder(String.format(Locale.US, "hvc1.%s%d.%X.%c%d", new Object[]{str, Integer.valueOf(general_profile_idc), Integer.valueOf(general_profile_compatibility_flags), strCh, Integer.valueOf(general_level_idc)}));
        // Trailing zero constraint bytes are left out
        int lastNonZero = 6;
        // Starts at six and steps past trailing zero entries, so the array needs at least six
        // entries. When all six are zero, no constraint suffix is added.
        while (true) {
            if (lastNonZero <= 0) {
                break;
            }
            if (hvcCGeneralConstraintBytes[lastNonZero - 1] != 0) {
                break;
            }
            lastNonZero--;
        }
        for (int i = 0; i < lastNonZero; i++) {
            sb.append(String.format(".%02X", Integer.valueOf(hvcCGeneralConstraintBytes[i])));
        }
        return sb.toString();
    }

    public static ArrayList buildCodecPrivateData(byte[] opusHeadBytes) {
        // Pre-skip is stored little-endian in bytes 10 and 11, counted in 48 kHz samples
        int preSkip = ((opusHeadBytes[11] & 255) << 8) | (opusHeadBytes[10] & 255);
        // For example, a pre-skip of 312 samples gives 312 × 1,000,000,000 / 48,000 = 6,500,000
        // ns. Multiplying by a long literal keeps the product from overflowing an int.
        long preSkipNs = preSkip * 1000000000L / 48000L;
        ArrayList opusData = new ArrayList(3);
        // Returns three entries in a fixed order: the header bytes unchanged, the pre-skip in
        // nanoseconds, and a fixed 80,000,000 ns value. Both numbers are 8-byte longs in native
        // byte order.
        opusData.add(opusHeadBytes);
        opusData.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNs).array());
        opusData.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
        return opusData;
    }

    public static long parseOpusPacketDuration(byte firstByte, byte secondByte) {
        int firstByteInt = firstByte & 255;
        int frameCountCode = firstByteInt & 3;
        // The low two bits choose the frame count: 0 gives one frame, 1 or 2 give two, and 3 takes
        // the count from the low six bits of the second byte.
        int frameCount = frameCountCode != 0 ? (frameCountCode == 1 || frameCountCode == 2) ? 2 : secondByte & 63 : 1;
        int config = firstByteInt >> 3;
        int sizeBits = config & 3;
        // The top five bits pick the frame length in microseconds. Below 12, sizes are 10, 20 and
        // 40 ms, or 60 ms when sizeBits is 3. From 12 to 15 it is 10 or 20 ms, and from 16 up it
        // is 2.5 ms doubled per step.
        int frameDurationUs = config < 16 ? config < 12 ? sizeBits == 3 ? 60000 : 10000 << sizeBits : 10000 << (sizeBits & 1) : 2500 << sizeBits;
        // For example, first byte 0x03 and second byte 0x05 give config 0, 10000 µs and 5 frames,
        // so 50000 µs.
        return frameCount * ((long) frameDurationUs);
    }

    /**
     * Returns the metrics counter's current value, cut to an int and boxed.
     */
    @Override
    public Object get() {
        List flags = FlagRegistry.flags;
        return (int) Metrics.INSTANCE.getCounter().getValue();
    }

    /**
     * A null binder gives null. Otherwise the method uses the local interface when it already
     * implements AssetModuleService, and wraps the binder in a proxy when it does not.
     */
    @Override
    public Object asAssetModuleService(IBinder iBinder) {
        int version = AssetModuleConstants.VERSION;
        AssetModuleService assetModuleService = null;
        if (iBinder != null) {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
            assetModuleService = queryLocalInterface instanceof AssetModuleService ? (AssetModuleService) queryLocalInterface : new AssetModuleServiceProxy(iBinder);
        }
        return assetModuleService;
    }

    @Override
    public Key parseAesGcmKey(KeySerialization keySerialization) throws GeneralSecurityException {
        KeyParser parser = AesGcmKeyManagers.parser;
        // A wrong type URL throws IllegalArgumentException, unlike the GeneralSecurityException
        // thrown by the later checks.
        if (!((SerializedKey) keySerialization).typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
        }
        try {
            AesGcmKeyProto aesGcmKeyProto = AesGcmKeyProto.parseFrom(((SerializedKey) keySerialization).value, ExtensionRegistries.EMPTY);
            // Only version 0 is accepted, and the key must be 16, 24 or 32 bytes long.
            if (aesGcmKeyProto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            int keySize = aesGcmKeyProto.getKeyValue().size();
            if (keySize != 16 && keySize != 24 && keySize != 32) {
                throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(keySize)));
            }
            Integer keySizeBytes = keySize;
            Integer ivSize = 12;
            Integer tagSize = 16;
            int forNumber = ((SerializedKey) keySerialization).outputPrefixType;
            // Mapped values 1 and 3 give TINK and RAW, 2 and 4 both give LEGACY, and any other
            // value throws.
            int map = EventKindMapper.map(forNumber);
            OutputPrefixType fromPrefix;
            if (map == 1) {
                fromPrefix = OutputPrefixType.TINK;
            } else if (map == 2) {
                fromPrefix = OutputPrefixType.LEGACY;
            } else if (map == 3) {
                fromPrefix = OutputPrefixType.RAW;
            } else if (map == 4) {
                fromPrefix = OutputPrefixType.LEGACY;
            } else {
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + OutputPrefixTypes.toName(forNumber));
            }
            if (keySizeBytes == null) {
                throw new GeneralSecurityException("Key size is not set");
            }
            if (ivSize == null) {
                throw new GeneralSecurityException("IV size is not set");
            }
            if (tagSize == null) {
                throw new GeneralSecurityException("Tag size is not set");
            }
            int intValue = keySizeBytes.intValue();
            ivSize.intValue();
            tagSize.intValue();
            // The built key takes the key size, the prefix type, a copy of the key bytes and the
            // serialization's idRequirement.
            AesGcmParameters parameters = new AesGcmParameters(intValue, fromPrefix);
            AesGcmKeyBuilder aesGcmKeyBuilder = new AesGcmKeyBuilder();
            aesGcmKeyBuilder.parameters = parameters;
            aesGcmKeyBuilder.keyBytes = ByteStrings.copyFrom(aesGcmKeyProto.getKeyValue().toByteArray());
            aesGcmKeyBuilder.idRequirement = ((SerializedKey) keySerialization).idRequirement;
            return aesGcmKeyBuilder.build();
        } catch (zzgsp unused) {
            throw new GeneralSecurityException("Parsing AesGcmKey failed");
        }
    }
}
