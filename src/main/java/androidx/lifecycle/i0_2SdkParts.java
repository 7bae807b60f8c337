/*
 * Gathers static helpers and two interface implementations: get returns the value currently held
 * by ConfigHolder, and createCache hands out a fresh ConcurrentHashMap. Two string arrays, filled
 * once in the static block, list long property names and short codes in matching order. The async
 * builders resolve a coroutine context from a scope and start a job on the given suspend action;
 * the second reads a bit mask of defaults first. The billing builders fill an item message, then
 * put it into a record message. The Bundle helpers read a typed value with a fallback, or store
 * one under "value" by its runtime type.
 */
package androidx.lifecycle;

import android.os.Bundle;
import app.core2.CoroutineContexts;
import app.core2.TalvaVikHelpers;
import app.core2.PdfDocumentModel;
import app.coroutines.CoroutineScope;
import app.coroutines.JobHandle;
import app.coroutines.ResumableJob;
import app.coroutines.ScopedCoroutine;
import app.layout.ChordLayoutHelper.ChordColumnInfo;
import app.math.Fraction;
import app.runtime.FlagRegistry;
import app.runtime.ValueSupplier;
import app.score.BarViewModelAddress;
import app.score.ScoreLineViewModelAddress;
import app.score.StaffViewModelAddress;
import app.score.viewmodel.BarViewModel;
import app.score.viewmodel.ChordLayout;
import app.score.viewmodel.MeasureLayout;
import app.score.viewmodel.ScoreLineViewModel;
import com.prisadex.talvavik.model.BarColumnId_277_278_279;
import com.prisadex.talvavik.model.BarId_53;
import com.prisadex.talvavik.model.SheetMusicLayout_445_446_447;
import interpolation.Interpolation;
import events.ConfigHolder;
import events.EventFactory;
import events.ParameterFactory;
import billing.BillingItem;
import billing.BillingRecord;
import billing.BillingResponse;
import billing.HalfDottedClickListener;
import dispatch.ContextRef;
import collections.ListAccess;
import context.ContextChain;
import context.EmptyContext;
import errors.SuppressedErrors;
import factory.CacheFactory;
import functions.SuspendAction;
import intrinsics.NullChecks;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Outside SDKs' code that the release build had merged into i0_2: Firebase Analytics' reserved
 * user-property names and flag supplier, coroutine async builders, billing record builders,
 * Bundle helpers of conditional user properties and a map factory.
 * Nothing in the program calls it; it stays out of the build.
 */
public class i0_2SdkParts implements ValueSupplier, CacheFactory {
    public static final i0_2 instance;

    public static final EventFactory eventFactory;

    public static final ParameterFactory parameterFactory;

    public static final i0_2 defaultInstance;

    /**
     * Holds 15 names, as many as reservedParamNames holds short codes, and both are filled in the
     * same order in the static block.
     */
    public static final String[] reservedNames;

    public static final String[] reservedParamNames;

    @Override
    public Object get() {
        List flags = FlagRegistry.flags;
        return ConfigHolder.instance.get().getValue();
    }

    static {
        // Runs once when the class loads, so every final field is set before any static member can
        // be read.
        instance = new i0_2();
        eventFactory = new EventFactory();
        parameterFactory = new ParameterFactory();
        defaultInstance = new i0_2();
        reservedNames = new String[] {
                "firebase_last_notification",
                "first_open_time",
                "first_visit_time",
                "last_deep_link_referrer",
                "user_id",
                "last_advertising_id_reset",
                "first_open_after_install",
                "lifetime_user_engagement",
                "session_user_engagement",
                "non_personalized_ads",
                "ga_session_number",
                "ga_session_id",
                "last_gclid",
                "session_number",
                "session_id",
        };
        reservedParamNames = new String[] {
                "_ln",
                "_fot",
                "_fvt",
                "_ldl",
                "_id",
                "_lair",
                "_fi",
                "_lte",
                "_se",
                "_npa",
                "_sno",
                "_sid",
                "_lgclid",
                "_sno",
                "_sid",
        };
    }

    public static ResumableJob asyncDeferred(CoroutineScope scope, ContextRef contextRef, SuspendAction suspendAction) {
        ContextChain context = CoroutineContexts.resolveContext(scope, contextRef);
        ResumableJob job = new ResumableJob(context, true);
        // Start mode 1, with the job passed as its own receiver, runs the action in the context
        // resolved from the scope.
        job.start(1, job, suspendAction);
        return job;
    }

    public static JobHandle asyncDeferredWithDefaults(
            CoroutineScope coroutineScope,
            ContextRef contextRef,
            SuspendAction suspendAction,
            int defaults
    ) {
        ContextChain contextChain = contextRef;
        // Bit 1 of defaults replaces the passed contextRef with the empty context; for example,
        // defaults 3 gives the empty context and start mode 1.
        if ((defaults & 1) != 0) {
            contextChain = EmptyContext.instance;
        }
        int start;
        // Bit 2 picks start mode 1; without it the mode is 0.
        if ((defaults &     2) != 0) {
            start = 1;
        } else {
            start = 0;
        }

        ContextChain context =
                CoroutineContexts.resolveContext(
                        coroutineScope,
                        contextChain
                );

        JobHandle job;

        if (start == 2) {
            job = new ScopedCoroutine(context, suspendAction) ;
        } else {
            job = new JobHandle(context, true) ;
        }

        // The job starts only after its context has been resolved, and it is returned already
        // running in the chosen mode.
        job.start(
                start,
                job, suspendAction
        );



        return job;
    }

    public static BillingRecord buildBillingRecord(
            int itemValue,
            int recordValue,
            com.android.billingclient.api.c_2 result
    ) {
        // The item builder must produce its message before the record's setItem can take it, so
        // both builders are made up front.
        HalfDottedClickListener billingRecordBuilder = BillingRecord.newBuilder();
        HalfDottedClickListener billingItemBuilder = BillingItem.newBuilder();


        // The result's code and message are copied first, then the caller's itemValue.
        int code = result.a;
        billingItemBuilder.ensureMutable();
        BillingItem.setCode(
                (BillingItem)billingItemBuilder.message,
                code
        );


        String message = result.b;
        billingItemBuilder.ensureMutable();
        BillingItem.setMessage(
                (BillingItem)billingItemBuilder.message,
                message
        );


        billingItemBuilder.ensureMutable();
        BillingItem.setValue(
                (BillingItem)billingItemBuilder.message,
                itemValue
        );


        // ensureMutable precedes every setter, so each write lands on a message the builder may
        // still change.
        billingRecordBuilder.ensureMutable();
        BillingItem item = (BillingItem)billingItemBuilder.build();
        BillingRecord.setItem(
                (BillingRecord)billingRecordBuilder.message,
                item
        );


        billingRecordBuilder.ensureMutable();
        BillingRecord.setValue(
                (BillingRecord)billingRecordBuilder.message,
                recordValue
        );
        return (BillingRecord)billingRecordBuilder.build();
    }

    /**
     * bundle.get gives null both for a missing key and for a key mapped to null, so either case
     * returns defaultValue.
     */
    public static Object getBundleValue(Bundle bundle, String key, Class type, Object defaultValue) {
        Object value = bundle.get(key);
        if(value == null) {
            return defaultValue;
        }

        // isAssignableFrom lets subclasses pass: an Integer passes when type is Number, but throws
        // when type is Long, naming the key and both classes.
        if(!type.isAssignableFrom(value.getClass())) {throw new IllegalStateException(String.format("Invalid conditional user property field type. \'%s\' expected [%s] but was [%s]", key, type.getCanonicalName(), value.getClass().getCanonicalName()));}
        return value;
        }

    /**
     * Builds a response message whose single field is the given int.
     */
    public static BillingResponse buildIntMessage(int value) {
        HalfDottedClickListener builder = BillingResponse.newBuilder();
        builder.ensureMutable();
        BillingResponse.setValue((BillingResponse)builder.message, value);
        return (BillingResponse)builder.build();
    }

    @Override
    public Object createCache() {
        // Each call returns a new map, so callers never share one cache.
        return new ConcurrentHashMap();
    }

    /**
     * Double and Long keep their own Bundle types, while anything else becomes a string, so an
     * Integer 5 is stored as "5"; a null obj reaches toString and throws NullPointerException.
     */
    public static void putValue(Bundle bundle, Object obj) {
        if (obj instanceof Double) {
            bundle.putDouble(
                    "value",
                    ((Double) obj).doubleValue()
            );
        } else if (obj instanceof Long) {
            bundle.putLong(
                    "value",
                    ((Long) obj).longValue()
            );
        } else {
            bundle.putString(
                    "value", obj.toString()
            );
        }
    }
}
