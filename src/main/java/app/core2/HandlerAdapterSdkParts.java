/*
 * Every method reads the one delegate set by the constructor and casts it to the type that method
 * needs, so an instance serves only the methods whose cast fits its delegate. fetchWithTimeout
 * builds an ad component from an AdLoaderConfig, starts its load, and bounds it with a timeout
 * taken from a flag. getResponse and the listener, name and result methods forward to the
 * delegate. getKemId and encap derive an HPKE shared secret through an HkdfKdf delegate. start
 * moves a ServiceConnector from its idle state to connecting, under the connector's lock.
 */
package app.core2;

import android.os.Bundle;
import android.os.RemoteException;
import com.google.android.gms.internal.ads.zzdvx;
import com.google.android.gms.internal.ads.zzezx;
import com.prisadex.talvavik.model.LineBreakKind_249_250;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import javax.crypto.Mac;
import kotlin.NoWhenBranchMatchedException;
import address.LayerIndex;
import app.callback.ResultListener;
import app.client.AdSizeInfo;
import app.client.ClientSettings;
import app.client.ResponseInfo;
import collections.CollectionUtils;
import collections.ListAccess;
import app.core.AppContainer;
import app.data.DataBuffer;
import app.data.DataStore;
import app.events.FloatQuad;
import app.events.FloatRect;
import app.events.GeometryHelper;
import app.events.Point;
import app.geometry.OffsetMath;
import app.request.RequestConfig;
import app.request.RequestConfigBuilder;
import app.runtime.NullChecks;
import app.score.viewmodel.AudioPartViewModel;
import app.score.viewmodel.AudioSegmentViewModel;
import app.score.viewmodel.BarAnnotationViewModel;
import app.score.viewmodel.BarColumnViewModel;
import app.score.viewmodel.BarEnding;
import app.score.viewmodel.BarGeometry;
import app.score.viewmodel.BarMarkViewModel;
import app.score.viewmodel.BarObjectsViewModel;
import app.score.viewmodel.BarSymbolViewModel;
import app.score.viewmodel.BarTextViewModel;
import app.score.viewmodel.ChordBarViewModel;
import app.score.viewmodel.ChordNoteViewModel;
import app.score.viewmodel.ColumnViewModel;
import app.score.viewmodel.CurveViewModel;
import app.score.viewmodel.DashedLineViewModel;
import app.score.viewmodel.DifferentEndingViewModel;
import app.score.viewmodel.DrawableViewModel;
import app.score.viewmodel.GlissandoViewModel;
import app.score.viewmodel.LabelViewModel;
import app.score.viewmodel.LayerViewModel;
import app.score.viewmodel.MarkerViewModel;
import app.score.viewmodel.OctaveLineViewModel;
import app.score.viewmodel.Offset;
import app.score.viewmodel.RehearsalMarkViewModel;
import app.score.viewmodel.ScoreLineViewModel;
import app.score.viewmodel.ScorePageViewModel;
import app.score.viewmodel.StaffViewModel;
import app.score.viewmodel.SymbolViewModel;
import app.score.viewmodel.TempoViewModel;
import app.score.viewmodel.TextViewModel;
import app.score.viewmodel.ToolType;
import app.service.ServiceCallback;
import app.tasks.TaskRunnable;
import app.view.BundleHandler;
import score.layout.AudioPartPosition;
import score.layout.ChordHit;
import score.layout.LayerElement;
import score.layout.LayerHits;
import score.layout.LayoutElementNote;
import score.layout.LineElement;
import score.layout.PageItem;
import score.layout.SpacingFactor;
import score.layout.StaffElement;
import state.PlaybackState;

/**
 * Outside SDKs' code that the release build had merged into HandlerAdapter: an ad loader request
 * with timeout, a response provider, an HPKE key encapsulation, result and listener hooks, a
 * service connection starter and a name setter. Nothing in the program calls it; it stays out of
 * the build.
 */
public class HandlerAdapterSdkParts implements ServiceCallback, ResponseProvider, ListenerTarget, AdRequestTask,
        ConnectionStarter, NameConsumer, HpkeKem, BundleHandler {
    /**
     * The only state, set once by a constructor; a method called with a delegate of another type
     * fails with ClassCastException at its cast.
     */
    public final Object delegate;

    @Override
    public final AsyncResult fetchWithTimeout() {
        AdLoaderConfig config = (AdLoaderConfig) this.delegate;
        String adUnitId = config.adUnitId;
        BooleanFlag maskFlag = Flags.maskAdUnitId;
        ClientSettings settings = ClientSettings.instance;
        // The flag's value comes back as an Object and is cast to Boolean; when it is true, only
        // the id given to RequestConfig becomes "UNKNOWN", and the request info builder is not
        // affected.
        if (((Boolean) settings.flagReader.getValue(maskFlag)).booleanValue()) {
            adUnitId = "UNKNOWN";
        }
        AdComponentBuilder builder = config.component.newBuilder();
        ContextInfoBuilder contextInfoBuilder = new ContextInfoBuilder();
        contextInfoBuilder.context = config.context;
        RequestInfoBuilder requestInfoBuilder = new RequestInfoBuilder();
        requestInfoBuilder.adUnitId = "adUnitId";
        requestInfoBuilder.request = config.adRequest.request;
        requestInfoBuilder.adSize = new AdSizeInfo();
        contextInfoBuilder.requestInfo = requestInfoBuilder.build();
        builder.contextModule = new ContextModule(contextInfoBuilder);
        RequestConfigBuilder requestConfigBuilder = new RequestConfigBuilder();
        requestConfigBuilder.adUnitId = adUnitId;
        builder.requestConfig = new RequestConfig(requestConfigBuilder);
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        ForwardingFuture future = ForwardingFuture.from(builder.build().load());
        LongFlag timeoutFlag = Flags.loadTimeoutMillis;
        // Catching wraps the transform, so an exception thrown by AdResponseMapper reaches
        // AdErrorMapper just as a timeout or load failure does. The timeout is the flag's value in
        // milliseconds, scheduled on config.scheduler, and both mappers run on config.executor.
        return Utils.catching(Utils.transform((ForwardingFuture) Utils.withTimeout(future,
                (Long) settings.flagReader.getValue(timeoutFlag), TimeUnit.MILLISECONDS, config.scheduler),
                AdResponseMapper.INSTANCE, config.executor), Exception.class, AdErrorMapper.INSTANCE, config.executor);
    }

    @Override
    public final ResponseInfo getResponse() throws zzezx {
        ResponseHolder holder = (ResponseHolder) this.delegate;
        try {
            // lets the catch below name the RemoteException the adapter may raise
            if (false) {
                throw (RemoteException) null;
            }
            return ((ResponseAdapter) holder.adapter).getResponseInfo();
        } catch (RemoteException e) {
            // Any RemoteException from the adapter reaches the caller wrapped in zzezx, the one
            // checked type this method declares.
            throw new zzezx(e);
        }
    }

    public HandlerAdapterSdkParts(WebViewHost host) {
        this.delegate = host;
    }

    @Override
    public final byte[] getKemId() throws GeneralSecurityException {
        // The KEM id is returned only when the delegate's KDF id equals the expected one byte for
        // byte; any other KDF throws.
        if (Arrays.equals(((HkdfKdf) this.delegate).getKdfId(), HpkeConstants.EXPECTED_KDF_ID)) {
            return HpkeConstants.KEM_ID;
        }
        throw new GeneralSecurityException("Could not determine HPKE KEM ID");
    }

    @Override
    public final KemEncapOutput encap(byte[] recipientPublicKey) throws GeneralSecurityException {
        // A new ephemeral key pair is made for each call; its public half is the encapsulated key
        // returned beside the secret, and the KEM context is that key followed by the recipient's
        // key.
        byte[] privateKey = Utils.generatePrivateKey();
        byte[] dhSecret = Utils.computeSharedSecret(privateKey, recipientPublicKey);
        byte[] encapsulatedKey = Utils.publicFromPrivate(privateKey);
        byte[] kemContext = ByteUtils.concat(encapsulatedKey, recipientPublicKey);
        byte[] kemId = HpkeConstants.KEM_ID;
        byte[] suiteId = ByteUtils.concat(HpkeConstants.KEM_PREFIX, kemId);
        HkdfKdf kdf = (HkdfKdf) this.delegate;
        // The secret is as long as the delegate's MAC output, for example 32 bytes for HmacSHA256;
        // an unknown algorithm name throws NoSuchAlgorithmException, which is a
        // GeneralSecurityException.
        int macLength = Mac.getInstance(kdf.macAlgorithm).getMacLength();
        // Extract runs with a null salt over the labeled Diffie-Hellman secret, then expand
        // stretches the result with labeled shared_secret info to macLength bytes.
        return new KemEncapOutput(kdf.expand(kdf.extract(ByteUtils.concat(HpkeConstants.VERSION_LABEL, suiteId,
                "eae_prk".getBytes(Charsets.UTF8), dhSecret), null),
                HpkeConstants.labeledInfo("shared_secret", kemContext, suiteId, macLength), macLength), encapsulatedKey);
    }

    @Override
    public final void onResult(Bundle bundle) {
        ((ResultListener) this.delegate).onResult(bundle);
    }

    /**
     * The argument must be a ListenerRegistry, and the delegate is registered on it as an
     * AdEventListener.
     */
    @Override
    public final void attach(Object obj) {
        ((ListenerRegistry) obj).register((AdEventListener) this.delegate);
    }

    @Override
    public final AsyncResult start(ServiceRequest request) {
        ServiceConnector connector = (ServiceConnector) this.delegate;
        // State, started, request and result are read and written only while the lock is held, so
        // two concurrent calls cannot both reach connect().
        synchronized (connector.lock) {
            int state = connector.state;
            AsyncResult result;
            // Only states 1 and 2 go on; any other state returns a new failed result and leaves
            // the connector unchanged.
            if (state != 1 && state != 2) {
                zzdvx error = new zzdvx(2);
                result = new FailedResult(error);
            } else if (connector.started) {
                result = connector.result;
            } else {
                // These fields are set before connect() is called, so any code that connect()
                // reaches on this thread already sees state 2, started and the stored request.
                connector.state = 2;
                connector.started = true;
                connector.request = request;
                connector.client.connect();
                // The task runs on TaskExecutors.DEFAULT when the shared result completes,
                // whichever caller is holding it.
                connector.result.addListener(new TaskRunnable(4, connector), TaskExecutors.DEFAULT);
                result = connector.result;
            }
            return result;
        }
    }

    @Override
    public final void applyName(NamedTarget target) {
        target.setName((String) this.delegate);
    }

    /** Kinds other than 10 of HandlerAdapter(int) built these delegates; no caller asks for them. */
    public HandlerAdapterSdkParts(int i) {
        // Kind 9 gets a DataBuffer built with 9, and every other kind gets a DataStore.
        if (i != 9) {
            this.delegate = new DataStore();
            return;
        }
        this.delegate = new DataBuffer(9);
    }
}
