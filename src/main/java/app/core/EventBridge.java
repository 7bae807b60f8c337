/*
 * A two-slot adapter whose primary and secondary fields mean different things depending on the
 * constructor, and each method casts them to the types it expects. The Context/ClientInfo form
 * serves logPurchase and logSetup, the Map form serves dispatch with a fixed event name, and the
 * SplitStrategy form serves splitIterator. build and showInterstitial need their objects set
 * through the two-Object constructor or the public fields. Calling a method on an instance built
 * for another purpose fails with ClassCastException.
 */
package app.core;

import app.core2.AdFlags;
import app.core2.AdLog;
import app.core2.AdapterHolder;
import app.core2.CharFilter;
import app.core2.EventListener;
import app.core2.FixedList;
import app.core2.FixedListBuilder;
import app.core2.InterstitialPresenter;
import app.core2.InterstitialShowConfig;
import app.core2.MediaTrackGroup;
import app.core2.MediationAdapterWrapper;
import app.core2.NoneCharFilter;
import app.core2.ShowCallback;
import app.core2.SortRule;
import app.core2.SplitStrategy;
import app.core2.TrackCandidate;
import app.core2.TrackCandidateFactory;
import app.core2.TrackSelectionParams;
import app.core2.TrackSelectorBase;
import app.core2.ViewController;

import android.content.Context;

import com.google.android.gms.internal.ads.zzdes;
import com.google.android.gms.internal.ads.zzezx;

import app.adclient.AdClientConfig;
import app.billing.BillingLog;
import app.billing.BillingLogEntry;
import app.billing.ClientInfo;
import app.billing.LogEntryBuilder;
import app.billing.PurchaseEvent;
import app.billing.SetupEvent;
import app.dynamic.ObjectHandle;
import app.pieces.PieceRepository;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.Map;

import app.runtime.RuntimeState;

public final class EventBridge implements EventListener, InterstitialPresenter, TrackCandidateFactory {
    public Object primary;
    public Object secondary;

    public EventBridge(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public EventBridge(Context context, ClientInfo clientInfo) {
        this.secondary = new BillingLogWriter(context);
        this.primary = clientInfo;
    }

    public EventBridge() {
        this.primary = BigInteger.ONE;
        this.secondary = "0";
    }

    public EventBridge(SplitStrategy strategy) {
        this.secondary = strategy;
        NoneCharFilter trimmer = NoneCharFilter.INSTANCE;
        this.primary = trimmer;
    }

    public EventBridge(String title, String[] options) {
        this.primary = title;
        this.secondary = options;
    }

    public EventBridge(Map map) {
        this.primary = "sendMessageToNativeJs";
        this.secondary = map;
    }

    /**
     * Only secondary is set; primary stays null.
     */
    public EventBridge(RuntimeState state) {
        this.secondary = state;
    }

    /**
     * Hands a new PieceRepository, built from 5 and the separator, to the one-argument constructor
     * that matches its type.
     */
    public static EventBridge wrap(CharFilter separator) {
        PieceRepository repository = new PieceRepository(5, separator);
        return new EventBridge(repository);
    }

    @Override
    public FixedList build(int groupIndex, MediaTrackGroup group, int[] supports) {
        TrackSelectionParams params = (TrackSelectionParams) this.primary;
        String label = (String) this.secondary;
        SortRule order = TrackSelectorBase.ORDER;
        FixedListBuilder builder = new FixedListBuilder();

        // Only the first track of the group is turned into a candidate.
        for (int trackIndex = 0; trackIndex <= 0; ++trackIndex) {
            group.getClass();
            TrackCandidate candidate = new TrackCandidate(groupIndex, group, trackIndex, params, supports[trackIndex], label);
            builder.add(candidate);
        }

        return builder.build();
    }

    /**
     * Uses primary as the event name and secondary as its payload, which matches the Map
     * constructor's fixed name sendMessageToNativeJs.
     */
    @Override
    public void dispatch(Object target) {
        ((ViewController) target).dispatchEvent((String) this.primary, (Map) this.secondary);
    }

    /**
     * Errors reported here are ignored.
     */
    @Override
    public void onError(Throwable error) {
    }

    @Override
    public void showInterstitial(boolean showFlag, Context context, ShowCallback callback) throws zzdes {
        // Expects an InterstitialShowConfig in primary and an AdapterHolder in secondary.
        InterstitialShowConfig config = (InterstitialShowConfig) this.primary;
        AdapterHolder holder = (AdapterHolder) this.secondary;
        config.getClass();

        try {
            ((MediationAdapterWrapper) holder.adapter).setShowFlag(showFlag);
            // Adapters with a version below the SHOW_WITH_CONTEXT_MIN_VERSION flag get the call
            // without a context. Others receive the context wrapped in an ObjectHandle.
            if (config.adapterInfo.version < ((Integer) AdClientConfig.INSTANCE.flags.get(AdFlags.SHOW_WITH_CONTEXT_MIN_VERSION)).intValue()) {
                MediationAdapterWrapper wrapper = (MediationAdapterWrapper) holder.adapter;
                try {
                    wrapper.adapter.showInterstitial();
                } catch (Throwable e) {
                    // A Throwable from either show call is wrapped so the outer catch can log once
                    // and rethrow it as zzdes with the original cause. A failure in setShowFlag is
                    // not converted this way.
                    throw new zzezx(e);
                }
            } else {
                MediationAdapterWrapper wrapper = (MediationAdapterWrapper) holder.adapter;
                try {
                    wrapper.adapter.showInterstitialWithContext(new ObjectHandle<>(context));
                } catch (Throwable e) {
                    throw new zzezx(e);
                }
            }
        } catch (zzezx failure) {
            AdLog.warn("Cannot show interstitial.");
            throw new zzdes(failure.getCause());
        }
    }

    /**
     * Builds an entry with the client info, when present, and the purchase event, then passes it
     * to the BillingLogWriter in secondary. Any failure is only logged, so logging never throws to
     * the caller.
     */
    public void logPurchase(PurchaseEvent event) {
        try {
            LogEntryBuilder builder = BillingLogEntry.newBuilder();
            ClientInfo clientInfo = (ClientInfo) this.primary;
            if (clientInfo != null) {
                builder.copyOnWrite();
                BillingLogEntry.setClientInfo((BillingLogEntry) builder.instance, clientInfo);
            }

            builder.copyOnWrite();
            BillingLogEntry.setPurchaseEvent((BillingLogEntry) builder.instance, event);
            ((BillingLogWriter) this.secondary).write((BillingLogEntry) builder.build());
        } catch (Throwable e) {
            BillingLog.warn("BillingLogger", "Unable to log.");
        }
    }

    /**
     * Works like logPurchase but records a setup event.
     */
    public void logSetup(SetupEvent event) {
        try {
            LogEntryBuilder builder = BillingLogEntry.newBuilder();
            ClientInfo clientInfo = (ClientInfo) this.primary;
            if (clientInfo != null) {
                builder.copyOnWrite();
                BillingLogEntry.setClientInfo((BillingLogEntry) builder.instance, clientInfo);
            }

            builder.copyOnWrite();
            BillingLogEntry.setSetupEvent((BillingLogEntry) builder.instance, event);
            ((BillingLogWriter) this.secondary).write((BillingLogEntry) builder.build());
        } catch (Throwable e) {
            BillingLog.warn("BillingLogger", "Unable to log.");
        }
    }

    public Iterator splitIterator(CharSequence sequence) {
        // Requires the SplitStrategy constructor. The strategy receives this bridge, whose primary
        // holds the NoneCharFilter set there.
        return ((SplitStrategy) this.secondary).iterator(this, sequence);
    }
}
