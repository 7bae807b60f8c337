/*
 * Assembles an object graph once, in the constructor. Two configuration objects (ca0 and ya0), a
 * ga0 context and us0 settings feed a long chain of factory objects, and each factory is passed
 * through rf2.c and stored in a final bg2 field that later factories take as input. Groups of
 * these providers, together with handlers taken from moduleConfig, are collected into pairs of
 * lists and handed to zf2, whose result feeds one further factory. The overriding methods and the
 * getters read one provider with b() and cast the result, while s() and createBridge combine many
 * such reads into a larger object. Because every field is final, a step that reads a field must
 * stay below the step that assigns it, or the class will not compile.
 */
package app.core2;

import android.content.Context;

import appsupport.CommonUtils;

import java.util.List;
import java.util.Set;

public final class AppComponent2 extends ts0 {
    /**
     * Kept after construction because s() reads w0 from it; the constructor reads the same object
     * both through the parameter appComponent and through this field.
     */
    public final ca0 appConfig;
    /**
     * Read again after construction: s() uses its b, D, h, P, x1, B0 and A members, and
     * createBridge uses t1.
     */
    public final ya0 moduleConfig;
    /**
     * One qz instance shared by three consumers: the nh0 behind flowProvider, the og0 behind
     * dataSink and the first ih0 listener of the icon group.
     */
    public final qz sharedCache;
    /**
     * s() reads its a, b and c members and calls a(), so the values it gets depend on the state of
     * this object at the time of each call.
     */
    public final ga0 context;
    public final us0 appSettings;
    /**
     * Built once from the context and passed to many of the factories below, so they all share the
     * same yf0.
     */
    public final yf0 configHolder;
    /**
     * Each bg2 field from here down holds what rf2.c returned for one factory. The order of these
     * declarations has no effect; only the order of assignment in the constructor matters.
     */
    public final bg2 hubProvider;
    public final bg2 flowProvider;
    public final bg2 clockSource;
    public final bg2 eventSource;
    public final bg2 keyStore;
    public final bg2 taskSource;
    public final bg2 cryptoProvider;
    public final bg2 dataStore;
    public final bg2 signerProvider;
    public final bg2 sessionRouter;
    public final bg2 presenterProvider;
    public final bg2 sessionHolder;
    public final bg2 tickProvider;
    public final bg2 uiProvider;
    public final bg2 scoreProvider;
    public final bg2 layoutProvider;
    public final bg2 selectionProvider;
    public final bg2 pagerProvider;
    public final bg2 scrollProvider;
    public final bg2 pipelineProvider;
    public final bg2 accountProvider;
    public final bg2 renderProvider;
    public final bg2 sequenceProvider;
    public final bg2 timerProvider;
    public final bg2 unitProvider;
    public final bg2 viewportProvider;
    public final bg2 windowProvider;
    public final bg2 cursorProvider;
    public final bg2 yieldProvider;
    public final bg2 zoomProvider;
    public final bg2 anchorProvider;
    public final bg2 beatProvider;
    public final bg2 chordProvider;
    public final bg2 dataSink;
    public final bg2 eventRouter;
    public final bg2 fontProvider;
    public final bg2 glyphProvider;
    public final bg2 harmonyProvider;
    public final bg2 iconProvider;
    public final bg2 jitterProvider;
    public final bg2 keyboardProvider;
    public final bg2 layerProvider;
    public final bg2 markerProvider;
    public final bg2 noteProvider;
    public final bg2 offsetProvider;
    public final bg2 pageProvider;
    public final bg2 queueProvider;
    public final bg2 rangeProvider;
    public final bg2 staffProvider;
    public final bg2 tempoProvider;
    public final bg2 tokenProvider;
    public final bg2 voiceProvider;
    public final bg2 widthProvider;
    public final bg2 xmlProvider;
    public final bg2 yAxisProvider;
    public final bg2 zipProvider;
    public final bg2 appProvider;
    public final bg2 bridgeProvider;

    /**
     * appComponent and moduleConfig are dereferenced directly in the steps below, so neither may
     * be null; appComponent is also stored as appConfig.
     */
    public AppComponent2(ca0 appComponent, ya0 moduleConfig, ga0 context, us0 appSettings) {
        this.appConfig = appComponent;
        this.moduleConfig = moduleConfig;
        this.sharedCache = new qz();
        // Used only once, by the og0 at the transport step, where it is paired with the network
        // transport.
        z_2 itemBuffer = new z_2();
        this.context = context;
        this.appSettings = appSettings;
        new zf();
        new CommonUtils();
        // Must be assigned before the yh0 step, the first factory that takes it.
        this.configHolder = new yf0(context);

        bg2 xml2 = moduleConfig.A;
        cb0 events = appComponent.q0;
        // hubProvider combines moduleConfig.A, the configHolder and appComponent.q0; flowProvider
        // and dataSink both build on it.
        yh0 yhPub = new yh0(xml2, this.configHolder, events, 0);
        this.hubProvider = rf2.c(yhPub);

        nh0 nhPub = new nh0(this.sharedCache, this.hubProvider, 0);
        this.flowProvider = rf2.c(nhPub);

        bg2 crash = appComponent.r0;
        // gd0 appears again below with 1 and with 2 around different arguments, so a call should
        // only be copied together with its integer.
        gd0 gd = new gd0(0, crash);
        this.clockSource = rf2.c(gd);

        dc0 dcPub = new dc0(1, this.configHolder);
        this.eventSource = rf2.c(dcPub);

        n90 persistent = appComponent.h;
        kb0 lib = moduleConfig.f;
        // keyStore takes eventSource, so the dc0 step must come first; keyStore then feeds both
        // taskSource and cryptoProvider.
        fd0 fd0Pub = new fd0(this.configHolder, persistent, this.eventSource, lib, 0);
        this.keyStore = rf2.c(fd0Pub);

        c90 scope = appComponent.g;
        zc0 zcPub = new zc0(scope, this.keyStore, 0);
        this.taskSource = rf2.c(zcPub);

        rd0 rdPub = m12.e;
        dd0 ddPub = new dd0(this.keyStore, this.clockSource, rdPub, 0);
        this.cryptoProvider = rf2.c(ddPub);

        bg2 inbox = appComponent.m;
        bg2 sched2 = appComponent.o;
        // dataStore joins the clock, task and crypto sources with appComponent.m and
        // appComponent.o. It is read later by signerProvider, accountProvider, harmonyProvider,
        // voiceProvider and appProvider.
        cd0 cdPub = new cd0(this.clockSource, this.taskSource, inbox, this.cryptoProvider, sched2);
        this.dataStore = rf2.c(cdPub);

        // One os1.d value is passed to many factories below, so they all receive the same
        // dispatcher object.
        dj1 dispatcher = os1.d;
        id0 idPub = new id0(this.dataStore, dispatcher, this.eventSource, 0);
        this.signerProvider = rf2.c(idPub);

        // This single xm0 is shared by the nt0 transport, the uc0 behind uiProvider and the fn0
        // behind renderProvider.
        xm0 net = new xm0(appSettings);
        nt0 transport = new nt0(net);
        // ogPub is not passed through rf2.c. The lists given to zf2 therefore mix rf2.c results
        // with bare factory objects, and the same happens in later groups.
        og0 ogPub = new og0(itemBuffer, transport, 2);

        int c = zf2.c;
        // In every group the argument to MathUtils.l equals the number of add calls that follow on
        // that list (here 2 and 3), so the two are raised together when an entry is added.
        List listeners = MathUtils.l(2);
        List dispatchers = MathUtils.l(3);

        bg2 keyHandler = moduleConfig.T0;
        dispatchers.add(keyHandler);
        bg2 stepHandler = moduleConfig.U0;
        dispatchers.add(stepHandler);
        listeners.add(this.flowProvider);
        dispatchers.add(this.signerProvider);
        listeners.add(ogPub);

        // The listeners list is passed first and the dispatchers list second. Within each list,
        // entries keep the order of the add calls above, with moduleConfig handlers placed ahead
        // of the providers built here.
        zf2 facade1 = new zf2(listeners, dispatchers);
        ej0 ejPub = new ej0(0, facade1);
        this.sessionRouter = rf2.c(ejPub);

        // Built from the static w5.z0.b with no other input. It is aliased as cacheOut further
        // down and feeds sessionHolder, pager, scroll, cursor, beat, glyph and marker.
        this.presenterProvider = rf2.c(w5.z0.b);

        bg2 ctx = this.presenterProvider;
        bg2 ctx2 = appComponent.m;
        eh0 ehPub = new eh0(ctx, ctx2, 0);
        this.sessionHolder = rf2.c(ehPub);

        bg0 bg1 = new bg0(context);
        ag0 ag0Bg = new ag0(context);

        bg2 tag2 = appComponent.P;
        bg2 sched = appComponent.Q;
        bg2 cfg3 = moduleConfig.g;
        ln0 lnPub = new ln0(tag2, sched, this.configHolder, ag0Bg, cfg3, 1);
        // tickProvider must exist before the uc0 step, which takes it as one of its inputs.
        this.tickProvider = rf2.c(lnPub);

        el0 ttlMs = new el0(1, appSettings);
        c90 scope2 = appComponent.g;
        bg2 inbox2 = appComponent.m;
        bg2 policy = appComponent.k;
        bg2 delayMs = moduleConfig.C0;
        bg2 trust = appComponent.N;
        bg2 config = moduleConfig.E0;
        fc0 fcBg0 = appComponent.j0;
        bg2 tag3 = moduleConfig.g;
        gi0 e1Bg = moduleConfig.a1;

        // uc0 takes fourteen inputs, including tickProvider, the shared net and ttlMs. The
        // resulting uiProvider is then read by the yg0, ah0, xg0, g90 and zg0 objects built later.
        uc0 ucPub = new uc0(scope2, inbox2, policy, bg1, this.configHolder, delayMs, this.tickProvider, ttlMs, net, trust, config, fcBg0, tag3, e1Bg);
        this.uiProvider = rf2.c(ucPub);

        yg0 ygBg = new yg0(this.uiProvider, 0);

        c90 scope3 = appComponent.g;
        bg2 store2 = appComponent.i0;
        bg2 txFlag = appComponent.R;
        bg2 flagCache2 = appComponent.P;
        // scoreProvider and layoutProvider are built from overlapping appComponent inputs and are
        // consumed as a pair by four providers: selection, window, keyboard and offset.
        du0 duPub = new du0(scope3, store2, txFlag, bg1, this.configHolder, flagCache2, 0);
        this.scoreProvider = rf2.c(duPub);

        c90 scope4 = appComponent.g;
        bg2 store3 = appComponent.i0;
        bg2 flagCache3 = appComponent.P;
        bg2 intent3 = appComponent.l;
        bg2 signers3 = moduleConfig.m;
        f01 f01Pub = new f01(scope4, store3, bg1, this.configHolder, flagCache3, intent3, signers3, 0);
        this.layoutProvider = rf2.c(f01Pub);

        lh0 lhBg = new lh0(this.scoreProvider, dispatcher, this.layoutProvider, 0);
        this.selectionProvider = rf2.c(lhBg);

        bg2 ctx6 = appComponent.m;
        // Only an alias of presenterProvider, reused by the pager, scroll, cursor and beat steps.
        bg2 cacheOut = this.presenterProvider;
        gh0 ghPub = new gh0(cacheOut, ctx6, 0);
        this.pagerProvider = rf2.c(ghPub);

        bg2 ctx7 = appComponent.m;
        jh0 jhPub = new jh0(cacheOut, ctx7, 0);
        this.scrollProvider = rf2.c(jhPub);

        List pipelineListeners = MathUtils.l(1);
        List pipelineDispatchers = MathUtils.l(1);
        bg2 scrollHandler = moduleConfig.f1;
        pipelineDispatchers.add(scrollHandler);
        pipelineListeners.add(this.scrollProvider);
        zf2 pipelineFacade = new zf2(pipelineListeners, pipelineDispatchers);
        // The pipeline group has one listener (scrollProvider) and one dispatcher
        // (moduleConfig.f1). It is wrapped with the configHolder in a zg0 that uses the integer 1;
        // zoomPub and zgBg use 2 and 0.
        zg0 pipelinePub = new zg0(pipelineFacade, this.configHolder, 1);
        this.pipelineProvider = rf2.c(pipelinePub);

        // Neither o90Bg nor ahBg is passed through rf2.c; both become entries of keyListeners
        // below.
        o90 o90Bg = new o90(this.pipelineProvider, dispatcher, 1);
        ah0 ahBg = new ah0(this.uiProvider, dispatcher, 0);
        ed0 edPub = new ed0(this.dataStore, this.eventSource, 0);
        this.accountProvider = rf2.c(edPub);

        c90 scope1 = appComponent.g;
        n90 persistent1 = appComponent.h;
        jb0 headers1 = moduleConfig.l;
        // ui1 is read much later by the xg0 of the yield group, after uiProvider has long been
        // assigned.
        bg2 ui1 = this.uiProvider;
        fn0 fnTrim = new fn0(scope1, net, this.configHolder, persistent1, headers1, 0);
        this.renderProvider = rf2.c(fnTrim);

        pe0 peBg = new pe0(appSettings, this.renderProvider, 1);
        // This group of seven listeners and three dispatchers becomes sequenceProvider.
        // timerProvider wraps sequenceProvider, and o() and both bridge paths read it.
        List keyListeners = MathUtils.l(7);
        List keyDispatchers = MathUtils.l(3);
        bg2 time5 = moduleConfig.b1;
        keyListeners.add(time5);
        bg2 bridge2 = moduleConfig.c1;
        keyListeners.add(bridge2);
        bg2 asset1 = moduleConfig.d1;
        keyDispatchers.add(asset1);
        bg2 voice2 = moduleConfig.e1;
        keyDispatchers.add(voice2);
        keyListeners.add(this.selectionProvider);
        keyListeners.add(this.pagerProvider);
        keyListeners.add(o90Bg);
        keyListeners.add(ahBg);
        keyDispatchers.add(this.accountProvider);
        keyListeners.add(peBg);

        zf2 facade2 = new zf2(keyListeners, keyDispatchers);
        gd0 sequenceGd = new gd0(1, facade2);
        this.sequenceProvider = rf2.c(sequenceGd);

        bg2 inbox3 = appComponent.k;
        sd0 sdPub = new sd0(this.sequenceProvider, this.configHolder, inbox3, dispatcher, 1);
        // timerProvider feeds fo0, me0, je0 and go0, and s() also passes its current value to
        // appSettings.b.
        this.timerProvider = rf2.c(sdPub);

        fo0 foPub = new fo0(appSettings, this.timerProvider);

        c90 scope5 = appComponent.g;
        ji0 logger5 = moduleConfig.e;
        wm0 wmTrim = new wm0(scope5, logger5);
        tm0 tmBg = new tm0(appSettings);

        c90 scope6 = appComponent.g;
        bg2 batch6 = appComponent.C;
        jb0 headers6 = moduleConfig.l;
        in0 inPub = new in0(wmTrim, scope6, batch6, tmBg, headers6, 0);
        this.unitProvider = rf2.c(inPub);

        lh0 lhBg2 = new lh0(appSettings, this.unitProvider);
        List viewportListeners = MathUtils.l(5);
        List viewportDispatchers = MathUtils.l(3);

        bg2 store0 = moduleConfig.V0;
        viewportListeners.add(store0);
        bg2 time0 = moduleConfig.W0;
        viewportDispatchers.add(time0);
        bg2 worker0 = moduleConfig.X0;
        viewportDispatchers.add(worker0);
        bg2 batch0 = moduleConfig.Z0;
        viewportListeners.add(batch0);
        // sessionHolder is read here by its simple name; it refers to the same field as
        // this.sessionHolder.
        viewportListeners.add(sessionHolder);
        viewportListeners.add(ygBg);
        viewportDispatchers.add(foPub);
        viewportListeners.add(lhBg2);

        zf2 facade3 = new zf2(viewportListeners, viewportDispatchers);
        fc0 viewportFc = new fc0(1, facade3);
        // viewportProvider is read by fontProvider, tempoProvider, appProvider, bridgeProvider and
        // getViewport, so it has to be assigned before all of them.
        this.viewportProvider = rf2.c(viewportFc);

        kh0 khPub = new kh0(this.scoreProvider, this.layoutProvider, 0);
        this.windowProvider = rf2.c(khPub);

        // this.appConfig.m is the same member as appComponent.m, because appConfig was set to that
        // argument at the start of the constructor.
        bg2 inbox5 = this.appConfig.m;
        dh0 dhPub = new dh0(cacheOut, inbox5, 0);
        this.cursorProvider = rf2.c(dhPub);

        xg0 xgBg = new xg0(ui1, dispatcher, 0);
        List yieldListeners = MathUtils.l(5);
        List yieldDispatchers = MathUtils.l(2);

        bg2 cfg0 = moduleConfig.g1;
        yieldListeners.add(cfg0);
        bg2 config1 = moduleConfig.h1;
        yieldListeners.add(config1);
        bg2 intent5 = moduleConfig.i1;
        yieldDispatchers.add(intent5);
        bg2 fcBg = moduleConfig.j1;
        yieldDispatchers.add(fcBg);
        yieldListeners.add(this.windowProvider);
        yieldListeners.add(this.cursorProvider);
        yieldListeners.add(xgBg);

        zf2 facade4 = new zf2(yieldListeners, yieldDispatchers);
        qi0 yieldWrap = new qi0(facade4, 0);
        // yieldProvider comes from five listeners and two dispatchers; k(), appProvider and both
        // bridge paths read it.
        this.yieldProvider = rf2.c(yieldWrap);

        bg2 scheduler = this.appConfig.Q;
        zg0 zoomPub = new zg0(this.configHolder, scheduler, 2);
        this.zoomProvider = rf2.c(zoomPub);

        wg0 wgBg = new wg0(this.zoomProvider, dispatcher, 0);
        List zoomListeners = MathUtils.l(1);
        List zoomDispatchers = MathUtils.l(1);
        bg2 units3 = this.moduleConfig.k1;
        zoomDispatchers.add(units3);
        zoomListeners.add(wgBg);

        zf2 zoomFacade = new zf2(zoomListeners, zoomDispatchers);
        mc0 anchorWrapped = new mc0(2, zoomFacade);
        this.anchorProvider = rf2.c(anchorWrapped);

        bg2 signers = this.appConfig.m;
        mh0 mhPub = new mh0(cacheOut, signers, 0);
        this.beatProvider = rf2.c(mhPub);

        List chordListeners = MathUtils.l(1);
        List chordDispatchers = MathUtils.l(1);
        bg2 logger = this.moduleConfig.l1;
        chordDispatchers.add(logger);
        chordListeners.add(this.beatProvider);

        zf2 chordFacade = new zf2(chordListeners, chordDispatchers);
        wh0 chordWrap = new wh0(chordFacade, 2);
        this.chordProvider = rf2.c(chordWrap);

        // Reuses og0 with the integer 1 over sharedCache and hubProvider, whereas ogPub above used
        // 2 with a buffer and a transport.
        og0 dataSinkPub = new og0(this.sharedCache, this.hubProvider, 1);
        this.dataSink = rf2.c(dataSinkPub);

        g90 g90Bg = new g90(this.uiProvider, dispatcher, 1);
        hh0 hhBg = new hh0(appSettings, this.renderProvider);

        bg2 logger0 = this.moduleConfig.A;
        n90 persistent0 = this.appConfig.h;
        ji0 logger2 = this.moduleConfig.e;
        um0 umTrim = new um0(logger0, persistent0, this.configHolder, logger2);

        // The event group holds eight listeners, mixing five moduleConfig handlers with dataSink,
        // g90Bg, hhBg and umTrim, and three dispatchers; together they become eventRouter.
        List eventListeners = MathUtils.l(8);
        List eventDispatchers = MathUtils.l(3);

        bg2 logger1 = this.moduleConfig.m1;
        eventListeners.add(logger1);
        bg2 restored1 = this.moduleConfig.n1;
        eventListeners.add(restored1);
        bg2 backup1 = this.moduleConfig.o1;
        eventListeners.add(backup1);
        bg2 export1 = this.moduleConfig.p1;
        eventDispatchers.add(export1);
        bg2 nonce1 = this.moduleConfig.q1;
        eventDispatchers.add(nonce1);
        bg2 scheduler1 = this.moduleConfig.r1;
        eventDispatchers.add(scheduler1);
        bg2 lang1 = this.moduleConfig.s1;
        eventListeners.add(lang1);
        eventListeners.add(this.dataSink);
        eventListeners.add(g90Bg);
        eventListeners.add(hhBg);
        eventListeners.add(umTrim);

        zf2 eventFacade = new zf2(eventListeners, eventDispatchers);
        ij0 eventPub = new ij0(0, eventFacade);
        this.eventRouter = rf2.c(eventPub);

        m90 fontCacheBg = new m90(1, this.viewportProvider);
        this.fontProvider = rf2.c(fontCacheBg);
        // The first ih0 uses 0 with sharedCache and fontProvider; the second, further down, uses 1
        // with appSettings and renderProvider.
        ih0 ihGetProp = new ih0(this.sharedCache, this.fontProvider, 0);

        bg2 signers2 = this.appConfig.m;
        hh0 hGetProp = new hh0(this.presenterProvider, signers2, 0);
        this.glyphProvider = rf2.c(hGetProp);

        kd0 kdPub = new kd0(this.dataStore, dispatcher, this.eventSource, 0);
        this.harmonyProvider = rf2.c(kdPub);

        ih0 ihGetProp2 = new ih0(appSettings, this.renderProvider, 1);
        List iconListeners = MathUtils.l(3);
        List iconDispatchers = MathUtils.l(2);

        bg2 secretKey2 = moduleConfig.u1;
        iconDispatchers.add(secretKey2);

        iconListeners.add(ihGetProp);
        iconListeners.add(this.glyphProvider);
        iconDispatchers.add(this.harmonyProvider);
        iconListeners.add(ihGetProp2);

        zf2 iconFacade = new zf2(iconListeners, iconDispatchers);
        wh0 iconWrap = new wh0(iconFacade, 1);
        this.iconProvider = rf2.c(iconWrap);

        // The jitter group has an empty listener list. zf2 is also given empty lists for
        // totalFacade, sortFacade and queryFacade.
        List jitterListeners = MathUtils.l(0);
        List jitterDispatchers = MathUtils.l(1);
        bg2 bg = moduleConfig.v1;
        jitterDispatchers.add(bg);
        zf2 jitterFacade = new zf2(jitterListeners, jitterDispatchers);
        nm0 nmPub = new nm0(jitterFacade);
        this.jitterProvider = rf2.c(nmPub);

        ed0 edPub2 = new ed0(this.scoreProvider, this.layoutProvider, 1);
        this.keyboardProvider = rf2.c(edPub2);

        me0 meBg = new me0(appSettings, this.timerProvider, 1);
        List layerListeners = MathUtils.l(1);
        List layerDispatchers = MathUtils.l(1);
        layerListeners.add(this.keyboardProvider);
        layerDispatchers.add(meBg);

        zf2 layerFacade = new zf2(layerListeners, layerDispatchers);
        zb0 zbTrim = new zb0(1, layerFacade);
        this.layerProvider = rf2.c(zbTrim);

        bg2 ctx3 = this.appConfig.m;
        e20 markerWrap = new e20(this.presenterProvider, ctx3, 2);
        this.markerProvider = rf2.c(markerWrap);

        bg2 ui2 = this.uiProvider;
        zg0 zgBg = new zg0(ui2, dispatcher, 0);
        je0 jeBg = new je0(appSettings, this.timerProvider, 2);

        c90 scope0 = this.appConfig.g;
        bg2 cfg = this.moduleConfig.g;
        vg0 vgTrim = new vg0(scope0, cfg, 1);
        this.noteProvider = rf2.c(vgTrim);

        ke0 l0Bg = new ke0(appSettings, this.noteProvider, 1);
        List beatListeners = MathUtils.l(3);
        List beatDispatchers = MathUtils.l(2);

        bg2 manager2 = this.moduleConfig.w1;
        beatDispatchers.add(manager2);
        beatListeners.add(this.markerProvider);
        beatListeners.add(zgBg);
        beatDispatchers.add(jeBg);
        beatListeners.add(l0Bg);

        zf2 beatFacade = new zf2(beatListeners, beatDispatchers);
        // beatTrim is not passed through rf2.c. It goes straight into fd0 together with
        // totalFacade to form pageProvider.
        yi0 beatTrim = new yi0(beatFacade);

        fh0 fhBg = new fh0(this.scoreProvider, dispatcher, this.layoutProvider, 0);
        this.offsetProvider = rf2.c(fhBg);
        List totalListeners = MathUtils.l(1);
        List totalDispatchers = MathUtils.l(0);
        totalListeners.add(this.offsetProvider);
        zf2 totalFacade = new zf2(totalListeners, totalDispatchers);

        bg2 runtime4 = this.appConfig.k;
        fd0 fdPub2 = new fd0(beatTrim, totalFacade, dispatcher, runtime4, 1);
        this.pageProvider = rf2.c(fdPub2);

        h3.u_2 usPub = new h3.u_2(this.sessionRouter, 2);
        this.queueProvider = rf2.c(usPub);

        // queueProvider, which derives from sessionRouter, enters the range group only through
        // this zb0, as that group's single dispatcher.
        zb0 zbRange = new zb0(2, this.queueProvider);
        le0 leBg = new le0(appSettings, this.noteProvider, 1);
        List injectorListeners = MathUtils.l(1);
        List injectorDispatchers = MathUtils.l(1);
        injectorDispatchers.add(zbRange);
        injectorListeners.add(leBg);

        zf2 injectorFacade = new zf2(injectorListeners, injectorDispatchers);
        oj0 injectorPub = new oj0(injectorFacade, 1);
        this.rangeProvider = rf2.c(injectorPub);

        // staffProvider depends on both iconProvider and rangeProvider, and r() reads it.
        zm0 zmPub = new zm0(this.iconProvider, this.rangeProvider, 0);
        this.staffProvider = rf2.c(zmPub);

        wg0 wgSearch = new wg0(this.viewportProvider, this.configHolder, 2);
        this.tempoProvider = rf2.c(wgSearch);

        vm0 vmBg = new vm0(appSettings, this.tempoProvider, 0);
        List sortListeners = MathUtils.l(1);
        List sortDispatchers = MathUtils.l(0);
        sortListeners.add(vmBg);
        zf2 sortFacade = new zf2(sortListeners, sortDispatchers);

        im0 imPub = new im0(sortFacade, 0);
        this.tokenProvider = rf2.c(imPub);

        jd0 jdBg = new jd0(this.dataStore, this.eventSource);
        this.voiceProvider = rf2.c(jdBg);

        go0 goBg = new go0(appSettings, this.timerProvider);
        List queryListeners = MathUtils.l(0);
        List queryDispatchers = MathUtils.l(3);
        bg2 count1 = this.moduleConfig.y1;
        queryDispatchers.add(count1);
        bg2 asset4 = this.voiceProvider;
        queryDispatchers.add(asset4);
        queryDispatchers.add(goBg);

        zf2 queryFacade = new zf2(queryListeners, queryDispatchers);
        bg2 signers4 = this.moduleConfig.A;
        // widthProvider combines moduleConfig.A, the query group (three dispatchers, no listeners)
        // and the configHolder.
        zl0 zlPub = new zl0(signers4, queryFacade, this.configHolder, 0);
        this.widthProvider = rf2.c(zlPub);

        bg2 key3 = this.moduleConfig.A;
        n90 persistent2 = this.appConfig.h;
        eb0 builder1 = this.appConfig.s0;
        ni0 niPub = new ni0(key3, persistent2, this.configHolder, builder1);
        // xmlProvider must precede the ch0 step, because yAxisProvider wraps it and appProvider
        // takes both.
        this.xmlProvider = rf2.c(niPub);

        bg2 logger3 = this.moduleConfig.A;
        ch0 chPub = new ch0(logger3, this.xmlProvider);
        this.yAxisProvider = rf2.c(chPub);

        bg2 inbox6 = this.appConfig.m;
        nh0 nhSet = new nh0(appSettings, inbox6, 1);
        List zipListeners = MathUtils.l(1);
        List zipDispatchers = MathUtils.l(1);
        bg2 service1 = this.moduleConfig.z1;
        zipDispatchers.add(service1);
        zipListeners.add(nhSet);
        zf2 zipFacade = new zf2(zipListeners, zipDispatchers);

        gd0 zipGd = new gd0(2, zipFacade);
        this.zipProvider = rf2.c(zipGd);

        bg2 skip3 = this.moduleConfig.x1;
        bg2 menu3 = this.moduleConfig.t1;
        bg2 bundle4 = this.appConfig.m;
        bg2 index3 = this.appConfig.N;
        bg2 counter4 = this.appConfig.P;
        bg2 remote4 = this.appConfig.Q;
        bg2 normalizer3 = this.appConfig.R;
        bg2 affinity3 = this.appConfig.l;
        // it0 takes seventeen inputs drawn from most earlier providers and from appConfig members,
        // which is why it stays near the end of the constructor.
        it0 itPub = new it0(this.yieldProvider, this.viewportProvider, skip3, this.iconProvider, menu3, bundle4, this.widthProvider, this.dataStore, this.yAxisProvider, this.xmlProvider, index3, this.zipProvider, counter4, remote4, normalizer3, affinity3, this.chordProvider);
        this.appProvider = rf2.c(itPub);

        bg2 key = this.moduleConfig.t1;
        // a51 takes eleven sources in the same order that createBridge passes to p51, with
        // moduleConfig.t1 in seventh place.
        a51 a51Pub = new a51(this.yieldProvider, this.chordProvider, this.sequenceProvider, this.viewportProvider, this.eventRouter, this.pageProvider, key, this.jitterProvider, this.iconProvider, this.tokenProvider, this.layerProvider);
        this.bridgeProvider = rf2.c(a51Pub);
    }

    /**
     * k(), o(), q(), r() and t() each read one provider's b() and cast the result; they keep no
     * value of their own.
     */
    @Override
    public final pi0 k() { return (pi0) this.yieldProvider.b(); }

    @Override
    public final aj0 o() { return (aj0) this.sequenceProvider.b(); }

    @Override
    public final hm0 q() { return (hm0) this.tokenProvider.b(); }

    @Override
    public final ym0 r() { return (ym0) this.staffProvider.b(); }

    /**
     * Builds a new ss0 from eleven parts on every call, reading several providers and context
     * members each time, so two calls can produce objects with different contents.
     */
    @Override
    public final ss0 s() {
        // The context's b and c members are each checked with checkProvidesNotNull before use. The
        // c member is read and checked again for the li0 step and for the final argument.
        dh1 dh = (dh1) this.context.b;
        CommonUtils.checkProvidesNotNull(dh);

        ug1 ug = (ug1) this.context.c;
        CommonUtils.checkProvidesNotNull(ug);

        dj0 dj = (dj0) this.sessionRouter.b();
        hj0 hj = (hj0) this.eventRouter.b();

        sf1 o = this.moduleConfig.b.o;
        ug1 c1 = (ug1) this.context.c;
        CommonUtils.checkProvidesNotNull(c1);
        String a = (String) this.context.a;
        c21 c2 = (c21) this.moduleConfig.D.b();
        yg1 yg = this.context.a();
        String s = (String) this.moduleConfig.h.b();
        // li0 combines the context's c and a members and its a() result with the values of
        // moduleConfig.D and moduleConfig.h.
        li0 li = new li0(c1, a, c2, yg, s);
        bk0 bk = (bk0) this.presenterProvider.b();

        int c3 = at1.c;
        // The argument 2 matches the one u call and the one t call made before v() produces the
        // at1 that kj0 wraps.
        zs1 zs = new zs1(2);
        zs.u(this.moduleConfig.b.g);
        yv0 yv = (yv0) this.moduleConfig.P.b();
        b40 a1 = c40.a;
        CommonUtils.checkProvidesNotNull(a1);
        zs.t(new xl0(yv, a1));
        at1 at = zs.v();
        kj0 kj = new kj0(at);

        of0 of = new of0(dh, ug, dj, hj, o, li, bk, kj);

        // The value of moduleConfig.A is cast to an Android Context, so that provider must yield
        // one.
        Context ctx = (Context) this.moduleConfig.A.b();

        sm0 d = this.appSettings;
        q70 b1 = d.b;
        dn0 a2 = d.a;
        CommonUtils.checkProvidesNotNull(a2);

        // The argument 3 matches one u call with the set and two t calls. Both xl0 entries here
        // pair with c40.f, while the earlier group used c40.a.
        zs1 zs2 = new zs1(3);
        // The set is derived from timerProvider's current value and must not be null.
        Set set = this.appSettings.b((vh0) this.timerProvider.b());
        CommonUtils.checkProvidesNotNull(set);
        zs2.u(set);
        hn0 hn = (hn0) this.unitProvider.b();
        b40 f = c40.f;
        zs2.t(new xl0(hn, f));
        jk1 jk = (jk1) this.noteProvider.b();
        zs2.t(new xl0(jk, f));
        at1 at2 = zs2.v();
        ol0 ol = new ol0(at2);

        xi0 xi = (xi0) this.pageProvider.b();
        nj0 nj = (nj0) this.moduleConfig.x1.b();
        cg0 cg = (cg0) this.fontProvider.b();
        ug1 c4 = (ug1) this.context.c;
        CommonUtils.checkProvidesNotNull(c4);
        bn1 bn = (bn1) this.appConfig.w0.b();
        fh1 fh = (fh1) this.moduleConfig.B0.b();

        return new ss0(of, ctx, b1, a2, ol, xi, nj, cg, c4, bn, fh);
    }

    @Override
    public final gt0 t() { return (gt0) this.appProvider.b(); }

    /**
     * Each getter returns the provider's b() result cast to its type and adds no caching of its
     * own.
     */
    public final sj0 getIcon() { return (sj0) this.iconProvider.b(); }

    public final dj0 getSessionRouter() { return (dj0) this.sessionRouter.b(); }

    public final fj0 getViewport() { return (fj0) this.viewportProvider.b(); }

    /**
     * Returns whatever bridgeProvider yields, whereas createBridge builds a new p51 on each call.
     */
    public final z41 getBridge() { return (z41) this.bridgeProvider.b(); }

    /**
     * Passes the same eleven sources as the a51 behind bridgeProvider, in the same order, so a
     * change to one argument list usually applies to the other.
     */
    public final p51 createBridge() {
        return new p51(
                (pi0) this.yieldProvider.b(),
                (cm0) this.chordProvider.b(),
                (aj0) this.sequenceProvider.b(),
                (fj0) this.viewportProvider.b(),
                (hj0) this.eventRouter.b(),
                (xi0) this.pageProvider.b(),
                (gk0) this.moduleConfig.t1.b(),
                (mm0) this.jitterProvider.b(),
                (sj0) this.iconProvider.b(),
                (hm0) this.tokenProvider.b(),
                (ek0) this.layerProvider.b()
        );
    }
}
