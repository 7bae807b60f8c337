/*
 * Implements five unrelated interfaces on one object, and what it does depends on the runtime type
 * of holder. wrapBytes, permute, requestToken and getCipher each cast holder to the type they
 * need, so an instance only works for calls whose cast matches; any other call throws
 * ClassCastException. permute runs one long straight-line round of bitwise operations over a
 * StateBlock's int fields: it reads old values into locals and writes new ones back, so the same
 * state object is both the input and the output of the round. requestToken starts a TokenClient at
 * most once under its lock and gives every caller the client's shared result. getCipher forwards
 * to a CipherFactory.
 */
package app.core2;

import com.google.android.gms.internal.ads.zzdvx;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

import tasks.TaskRunnable;

/**
 * Outside SDKs' code that the release build had merged into ChordDrawer: a byte wrapper, a
 * parcel consumer, a bit-sliced cipher round, a token client request and a cipher factory. Nothing
 * in the program calls it; it stays out of the build.
 */
public class ChordDrawerSdkParts implements ResultListener, ByteWrapper, TokenRequester, CipherProvider, Consumer {
    /**
     * Set once by a constructor and never reassigned. wrapBytes needs a byte[], permute a
     * StateBlock, requestToken a TokenClientHolder and getCipher a CipherFactory. Each method
     * casts it on every call, so a mismatched holder only fails when that method runs, not at
     * construction.
     */
    public final Object holder;

    /**
     * variant is neither stored nor read, so instances built from the same holder with different
     * variants behave the same. holder is kept as given, with no null or type check here.
     */
    public ChordDrawerSdkParts(Object holder, int variant) {
        this.holder = holder;
    }

    /**
     * Each call passes the same byte[] reference held in holder to a new ByteArrayData.
     */
    @Override
    public final ByteData wrapBytes() {
        Object obj = this.holder;
        return new ByteArrayData((byte[]) obj);
    }

    @Override
    public final void consume(Object obj, ConsumerContext context) {
        ParcelWriter parcelWriter = (ParcelWriter) obj;
    }

    // One bit-sliced mixing round over the state words; both arguments are unused.
    @Override
    public final void permute(byte[] input, byte[] output) {
        // Each state field is copied into a local before the round overwrites it, and later terms
        // use those locals, so the output depends on this exact order. For example, s56 is read
        // into t95 early and replaced by t183 much later, while t95 is still used in between.
        // Moving a write above an earlier read of the same field changes the result.
        StateBlock state = (StateBlock) holder;
        // Every operation in the round is bitwise (^, &, |, ~), with no shifts or arithmetic, so
        // bit i of each result depends only on bit i of the inputs. The 32 bit positions therefore
        // run as 32 independent copies of the same circuit. Java precedence applies throughout: &
        // binds tighter than ^, and ^ tighter than |, so t3 below is (s4 & s2) ^ s5.
        int t0 = state.s0 ^ state.s1;
        int s2 = state.s2;
        // The chained assignment writes the new s3 and keeps it in t2, which later feeds the
        // nested writes of s60 and s59.
        int t2 = state.s3 = t0 ^ s2 ^ state.s3;
        int t3 = state.s4 & s2 ^ state.s5;
        int s6 = state.s6;
        int s7 = state.s7;
        int t4 = s6 ^ s7;
        // t5 keeps the old s8 for the whole round. s8 is overwritten only near the end with t362,
        // whose expression still XORs in this old t5.
        int t5 = state.s8;
        int t6 = t4 ^ t5;
        int t7 = t5 | t4;
        int t8 = state.s9 ^ (t4 ^ t7);
        int s10 = state.s10;
        // t9 = ~s10 is a mask reused in t10, t32, t63 and t71. s10 gets its new value late in the
        // round, so t9 stays tied to the old one.
        int t9 = ~s10;
        int t10 = t7 & t9 ^ state.s11 ^ state.s12;
        int t11 = ~t5;
        int t12 = state.s13 ^ (s6 & t11 ^ s7 | s10);
        int t13 = state.s14;
        int t14 = t12 | t13;
        int s15 = state.s15;
        // Inside the brackets the grouping is s16 ^ ((s6 ^ s15) & s2); that is then complemented
        // and masked with s10. Adding or dropping parentheses while editing changes which terms
        // bind first.
        int t15 = ~(state.s16 ^ (s6 ^ s15) & s2) & s10;
        int t16 = state.s17 ^ (t15 ^ t3) ^ state.s18;
        // s18 is read on the line above, inside t16, before this write. The round uses its old
        // value, and the new one is stored for the next call.
        state.s18 = t16;
        int t17 = state.s19;
        int t18 = t17 | t16;
        int t19 = s7 & s6;
        int t20 = ~t17;
        int t21 = state.s20 ^ t19 & s10;
        // Parsed as (s21 ^ t19 ^ s22) | t13, because | has the lowest precedence of the three.
        int t22 = state.s21 ^ t19 ^ state.s22 | t13;
        int t23 = t19 & t11;
        int t24 = (t4 ^ t23 | s10) ^ t6 ^ state.s23;
        // t25 holds the old s24, which t194 replaces later. t26, t32, t60 = ~t25 and t194's own
        // expression all use this old value.
        int t25 = state.s24;
        int t26 = state.s25 ^ (t24 | t25) ^ state.s26;
        state.s26 = t26;
        int t27 = ~t26;
        int t28 = t17 & t27;
        int t29 = state.s27 ^ (t5 | t19);
        // t30 reads s28 before the last lines of the round store a new s28, so that write only
        // affects the next call.
        int t30 = state.s28;
        int t31 = t23 ^ t19;
        int t32 = t14 ^ t8 ^ (t21 & ~t13 ^ (t30 ^ t31 & t9) | t25) ^ state.s29;
        // t32, the new s29, drives the block that follows: most of t33 to t58 combine it with s30,
        // s31, s32, s33 and s36 read into locals. Several of those results are used again much
        // later, in t112 to t118, t131 and t132.
        state.s29 = t32;
        int s30 = state.s30;
        int t33 = s30 & t32;
        int t34 = ~t32;
        int s31 = state.s31;
        int s32 = state.s32;
        int t35 = s30 & t34 & s31 ^ t32;
        int t36 = state.s33;
        int t37 = s32 ^ t32;
        int t38 = ~t36 & t32 & s30;
        int t39 = t32 ^ t38;
        int t40 = t39 ^ state.s34;
        int t41 = ~s31;
        int t42 = t32 ^ t39 & t41;
        int t43 = t36 & t34;
        int t44 = s30 & t43;
        int t45 = ~t44 & s31;
        int t46 = t36 | t32;
        int t47 = ~t46 & s30;
        int t48 = t36 & t32;
        int t49 = s31 | t48 ^ s30;
        int t50 = ~(t33 ^ t46) & s31;
        int t51 = ~(~t48 & t32) & s30;
        int t52 = t51 & s31;
        int t53 = ~(t46 & t34) & s30;
        int s35 = state.s35;
        int t54 = s35 ^ (s31 | t51);
        int t55 = s31 & (state.s36 ^ t48) ^ s35;
        int t56 = t36 ^ t32;
        int t57 = ~t56 & s30;
        int t58 = t56 ^ s30;
        int t59 = (state.s37 ^ t31 | t13) ^ state.s38;
        int t60 = ~t25;
        // The chained assignment stores the new s39 and keeps it in t61, which later masks many
        // terms through t306 = ~t61.
        int t61 = state.s39 = t10 ^ t59 & t60 ^ state.s39;
        int t62 = (s7 & ~t19 | t5) ^ state.s40;
        int t63 = (t29 ^ t62 & t9 ^ t22) & t60 ^ (t6 ^ ~t62 & s10 ^ state.s41) ^ state.s42;
        // s42 is read into this expression and overwritten straight away. t63 then combines with
        // s43 (t64) and s44 in the t66 to t158 network.
        state.s42 = t63;
        int t64 = state.s43;
        int t65 = ~t64;
        int t66 = t63 & t64;
        int s44 = state.s44;
        int t67 = ~s44;
        int t68 = t63 & t65;
        int t69 = t64 ^ t68;
        int s45 = state.s45;
        int t70 = ~s6 & s45;
        int t71 = t3 ^ (state.s46 ^ t70) & t9;
        int t72 = state.s47 ^ t71 ^ state.s48;
        state.s48 = t72;
        // t73 holds the old s49, which t205 = ~t203 & t183 replaces once t203 exists. t73 is used
        // once, in t206.
        int t73 = state.s49 ^ t72;
        int s50 = state.s50;
        int t74 = s50 | t72;
        int t75 = ~t72;
        int s51 = state.s51;
        int t76 = t74 & t75;
        int t77 = ~t74 & s51;
        int t78 = s50 & t72;
        int t79 = s51 & t78;
        int t80 = s50 ^ t79;
        int t81 = s50 & t75;
        int t82 = s51 & t81;
        int t83 = t81 ^ s51;
        int t84 = s51 & t72;
        int t85 = ~t76 & s51 ^ s50;
        int t86 = ~s50;
        int t87 = t72 & t86;
        int t88 = s51 & t87;
        int t89 = s50 ^ t84;
        int t90 = s50 ^ t72;
        int t91 = s51 & ~t90;
        int t92 = state.s52 ^ t42 & t75;
        int t93 = s50 ^ t91;
        // The old s53, s54 and s55 are read here. All three get new values near the end (t401,
        // t305 ^ t317, and t315 ^ (t318 ^ t99)), which only the next call sees.
        int t94 = state.s53 ^ t70 ^ state.s54 ^ state.s55;
        int t95 = state.s56;
        int t96 = state.s57 ^ ~t94 & t95 ^ state.s58;
        state.s58 = t96;
        int t97 = ~t96;
        int t98 = s44 & t97;
        int t99 = t96 | s44;
        // Java evaluates this left to right. s38 gets its new value first, and the inner ^
        // state.s60 still reads the old s60. Then s60 is stored, and the outer ^ state.s59 reads
        // the old s59 before s59 is written. The old s38 was already used by t59 above. Splitting
        // this into statements must keep those old reads.
        int t100 = state.s59 = (state.s60 = t2 ^ ~((state.s38 = state.s61 ^ (s6 ^ (s15 | s6)) & s2) ^ state.s60) & t95) ^ state.s59;
        int s62 = state.s62;
        int s63 = state.s63;
        // The old s64, s65, s66 and s68 are consumed here. s68 is rewritten on the next line; s64,
        // s65 and s66 are rewritten near the end of the round.
        int t101 = (~s63 & s62 ^ state.s64 ^ state.s65 | state.s66) ^ state.s67 ^ state.s68;
        state.s68 = t101;
        int t102 = t66 & t67;
        // The old s70 is read into t103 here. The chained write to s70 further down replaces it
        // with t125, while t103 and t104 keep the pre-round value.
        int t103 = state.s69 & t101 ^ state.s70;
        int s71 = state.s71;
        int t104 = t103 | s71;
        int t105 = state.s72 & t101;
        int t106 = state.s73 ^ t105;
        // t107 holds the old s74. The new s74 is assigned inside t322's expression near the end,
        // after t107 has served t108, t126, t175 and the new s86.
        int t107 = state.s74;
        int t108 = t106 | t107;
        int t109 = state.s75 & t101;
        int t110 = state.s76 ^ t109;
        int t111 = ~state.s77;
        int s78 = state.s78;
        int t112 = t51 ^ t48;
        int t113 = (t43 ^ t44) & t41;
        int t114 = t37 ^ t45;
        int t115 = t46 ^ t53;
        int t116 = t112 ^ t49;
        int t117 = t57 ^ t48 ^ t50;
        int t118 = t58 ^ t52;
        int t119 = state.s79 & t101;
        int t120 = s78 ^ t111 & t101;
        int t121 = state.s80 ^ t119 | s71;
        int t122 = ~state.s81;
        int t123 = state.s82;
        int t124 = t122 & t101;
        // Stores t125 into s70 and keeps it in t125, which is next used in t322 together with the
        // new s74.
        int t125 = state.s70 = t123 ^ t124 ^ t108;
        int t126 = t105 ^ state.s83 | t107;
        int t127 = state.s84 & t101;
        int t128 = state.s85 ^ t127;
        int t129 = ~s71;
        // t130 reads s86 before the new s86 is stored from t181, t179 and t188.
        int t130 = ~state.s86;
        int s87 = state.s87;
        int t131 = t54 & t75;
        int t132 = t47 ^ t48 & t75;
        int t133 = t130 & t101 ^ s87 ^ t104 ^ state.s88;
        state.s88 = t133;
        int t134 = t64 & t133;
        int t135 = t134 ^ t66 | s44;
        int t136 = t63 & t134;
        int t137 = t63 & t133;
        int t138 = t69 ^ t137 & t67;
        int t139 = s44 | t137;
        int t140 = t63 & ~(t64 & ~t134);
        int t141 = t64 & ~t133 ^ t63;
        int t142 = (t141 ^ t102) & t86;
        int t143 = t133 & t65;
        int t144 = s44 | t134 ^ t63 & t143;
        int t145 = t143 ^ t66;
        int t146 = (t68 ^ t145 & t67) & t86;
        int t147 = s50 | t68 ^ ~t145 & s44;
        int t148 = t143 & t86;
        int t149 = t133 | t64;
        int t150 = t149 ^ t63;
        int t151 = t149 & t65;
        int t152 = t151 ^ t68 | s44;
        int t153 = (t66 ^ t152) & t86;
        int t154 = t69 ^ ~(t149 ^ t63 & ~t149) & s44;
        int t155 = t133 ^ t64;
        int t156 = (t151 ^ t63 & t155 ^ (t143 | s44)) & t86;
        int t157 = s50 | t155 ^ t102;
        int t158 = t68 ^ s44 & (t155 ^ t136);
        int s89 = state.s89;
        int t159 = t72 | t117;
        int t160 = t90 ^ t82;
        int t161 = t90 ^ t88;
        int t162 = t118 ^ t131;
        int t163 = t87 ^ t82;
        int t164 = t78 ^ t82;
        int t165 = t72 ^ t82;
        int t166 = t81 ^ t77;
        int t167 = t72 ^ t79;
        int t168 = t74 ^ t77;
        int t169 = state.s90;
        int t170 = t112 ^ (t72 | t115);
        int t171 = t116 ^ (t72 | t113);
        int t172 = t114 ^ t159;
        int t173 = t126 ^ (s89 & t101 ^ t169);
        int t174 = state.s91;
        int t175 = t124 ^ t174 | t107;
        int t176 = ~state.s92 & t101;
        int t177 = t120 ^ (state.s93 ^ t176) & t129 ^ state.s94;
        state.s94 = t177;
        // The new s95 is kept in t178. It later builds s126, s130, s144, s125 and s151, and the
        // t280 written to s132 and s123.
        int t178 = state.s95 = t162 ^ ~t132 & t177 ^ state.s95;
        int t179 = t138 ^ t146;
        int t180 = t147 ^ (t141 ^ t152);
        int t181 = t155 ^ t139 ^ t142;
        int t182 = t158 ^ t153;
        int t183 = t92 ^ (t35 ^ (t72 | t38)) & t177 ^ t95;
        state.s56 = t183;
        int t184 = state.s96 = ~t170 & t177 ^ t172 ^ state.s96;
        int t185 = t171 ^ t177 & ~(t55 ^ t40 & t75) ^ s7;
        // Only the field gets the new s7. The local s7 read at the start still holds the old
        // value, so the earlier t4, t19 and t62 terms used that.
        state.s7 = t185;
        int t186 = ~state.s97 & t101 ^ state.s98;
        int s99 = state.s99;
        int t187 = t175 ^ t186;
        int t188 = s99 & t187 ^ t173 ^ state.s100;
        state.s100 = t188;
        int t189 = ~t188;
        int t190 = t36 & ~(t93 ^ t164 & t189);
        int t191 = t85 & t189;
        // t192 is the old s101, used in t193, the new s45, t206 and the new s4. s101 gets its new
        // value near the end, in an expression that XORs this same t192 back in.
        int t192 = state.s101;
        int t193 = state.s102 = t83 ^ (t188 | t89) ^ t36 & (t164 ^ t191)
                ^ (t72 ^ t168 & t189 ^ t36 & ~(t80 ^ t74 & t189) | t192) ^ state.s102;
        int t194 = t182 & t189 ^ t180 ^ t25;
        // The new s24 (t194) is paired with t185, the new s7, in the masks t195, t196, t197, t199
        // and t320 onward.
        state.s24 = t194;
        int t195 = ~t185;
        int t196 = t185 & t194;
        int t197 = ~t194;
        int t198 = t76 ^ t160 & t189;
        int t199 = ~t196;
        state.s86 = t181 ^ (t179 | t188) ^ t107;
        int t200 = t167 ^ t191;
        // Uses the local s45 read earlier, so the trailing XOR folds in the pre-round field value.
        state.s45 = (t78 ^ ~t163 & t188 ^ t36 & (t164 ^ t188 & t86) | t192)
                ^ (t85 ^ t165 & t189 ^ t36 & ~(t166 ^ (t188 | t161))) ^ s45;
        int t201 = state.s103 = ~(t134 ^ t140 ^ t144 ^ t156) & t188 ^ t180 ^ state.s103;
        int t202 = t163 ^ (t188 | t78 ^ t84) ^ t190;
        int t203 = (t154 ^ t148) & t189 ^ (t150 ^ t135 ^ t157) ^ state.s104;
        state.s104 = t203;
        int t204 = t183 & t203;
        // The same product t183 & t203 goes to six fields. s16, s40 and s83 were already read
        // earlier in this round, so these writes only affect the next call.
        state.s83 = t204;
        state.s16 = t204;
        // t205 is also used right away for the new s117, which is (t203 ^ t205) & ~t238.
        int t205 = state.s49 = ~t203 & t183;
        state.s40 = t204;
        state.s105 = t204;
        state.s106 = t204;
        int t206 = (t36 & ~(t73 ^ s50 & t189) ^ (t91 ^ (t188 | t85))) & ~t192 ^ (t200 ^ t36 & ~(t82 ^ t79 & t189)) ^ s71;
        state.s71 = t206;
        int t207 = t206 ^ t194;
        // The old s4 was read into t3 at the top of the round. This new value (t208) feeds the
        // writes of s64 through s75 and s21 through s158 at the end.
        int t208 = state.s4 = t202 ^ (t198 ^ t36 & ~(t161 ^ (t188 | t78)) | t192) ^ s99;
        int t209 = t173 ^ (t187 | s99) ^ state.s107;
        state.s107 = t209;
        int t210 = state.s108;
        int t211 = state.s109;
        int t212 = ~t210 & t209;
        int t213 = state.s110;
        int t214 = ~t212 & t209;
        int t215 = t213 | t214;
        int t216 = t211 & t212;
        int t217 = state.s111 ^ t212;
        int t218 = ~t213;
        int s112 = state.s112;
        // t34 is ~t32, so this term is cleared wherever the new s29 has a 1 bit.
        int t219 = (state.s113 ^ t212 ^ s30 & (t217 & t218 ^ s112)) & t34;
        int t220 = ~t209;
        int t221 = t211 & t220;
        int t222 = t32 | s30 & ((state.s114 ^ t209) & t218 ^ t209) ^ (~(t210 | t209) & t211 ^ t209);
        int t223 = t212 ^ t216;
        int s115 = state.s115;
        int t224 = t128 & t129;
        int t225 = t16 & t20;
        int t226 = t220 & t210;
        int t227 = ~t226 & t211;
        int t228 = s30 & (t216 ^ (t213 | t209 ^ t227));
        int t229 = t32 | s115 ^ s30 & (t223 ^ t209 & t218);
        int t230 = t210 & t209;
        int t231 = s30 & ~(t223 ^ (t209 ^ t211 & t230) & t218);
        int t232 = s30 & (s112 ^ (t230 ^ t211) & t213);
        int t233 = t209 ^ t210;
        int t234 = ~t233 & t211;
        int t235 = t233 ^ t211;
        int s116 = state.s116;
        int t236 = t214 ^ t234 ^ t215;
        int t237 = t226 & t218;
        int t238 = s116 ^ (t235 ^ t213 ^ s30 & ~((t210 ^ t211 & t226) & t213) ^ t222);
        state.s116 = t238;
        int t239 = ~t238;
        // s117 is not read anywhere in this round; its value only matters to the next call.
        state.s117 = (t203 ^ t205) & t239;
        state.s114 = t183 & t238;
        int t240 = t227 & t218 ^ (t233 ^ t221) ^ t231 ^ t229 ^ state.s118;
        state.s118 = t240;
        int t241 = t240 ^ t184;
        int t242 = t240 | t184;
        int t243 = ~t184;
        int t244 = t184 & t240;
        state.s115 = t244;
        int t245 = ~t244 & t184;
        int t246 = t237 ^ (t212 ^ t211 & t233);
        int t247 = t236 ^ t232 ^ (t32 | t246 ^ s30 & t246) ^ state.s119;
        state.s119 = t247;
        int t248 = ~t247;
        state.s82 = t207 & t248;
        // Uses the local s15 from early on, not any value stored this round; this is the only
        // write to s15.
        state.s15 = t235 ^ (t213 | t233 ^ t234) ^ t228 ^ t219 ^ s15;
        int t249 = t101 & ~state.s120 ^ state.s121 ^ t224 ^ state.s122;
        state.s122 = t249;
        // t100, the new s59, masks t250, t262, t277 and t281. The old s123 and s124 are read here,
        // and both fields get new values further down: t280, and t318 ^ t308 ^ t309.
        int t250 = t100 & ~((state.s123 | t249) ^ state.s124);
        int t251 = t16 & t249;
        int t252 = ~t251 & t249;
        int t253 = t251 ^ (t17 | t252);
        int t254 = t26 | t253;
        int t255 = t26 | t252;
        int t256 = t252 ^ t18;
        int t257 = t252 ^ t17;
        int t258 = t17 | t251;
        state.s17 = t249 ^ t258 ^ (t26 | t251 ^ t225);
        int t259 = t16 & t27;
        int t260 = t26 | t251 ^ t258;
        int t261 = state.s125;
        int s126 = state.s126;
        int t262 = t100 & ~(s126 ^ t261 & t249);
        int t263 = t249 & t20;
        int t264 = t26 | t263;
        int t265 = ~t249;
        int t266 = state.s127;
        int t267 = state.s128 ^ (s126 | t249);
        int t268 = state.s129 | t249;
        int t269 = state.s130;
        int t270 = t268 ^ t269;
        int t271 = state.s131 & t249 ^ t266;
        int t272 = t16 ^ t249;
        int t273 = (t272 ^ t258) & t27;
        int t274 = t272 & t20;
        state.s25 = t259 ^ (t16 & t265 ^ (t17 | t272));
        int t275 = t261 & t265 ^ t266 ^ t250;
        int t276 = t16 ^ t274;
        // Reads the old s132 before t280 is written to it. t267 has already read the old s128,
        // which gets t284 & t238 later.
        int t277 = t267 ^ t100 & (t269 ^ state.s132 & t265);
        // The chained write stores the new s10 and keeps it in t278, which masks most of the s12
        // to s153 terms further down. t9 and the local s10 still hold the old value.
        int t278 = state.s10 = t26 & ~t277 ^ t275 ^ s10;
        int t279 = t277 & t27 ^ t275 ^ state.s133;
        state.s133 = t279;
        // t280 goes to both s132 and s123. Each was read earlier in the round (in t277 and t250),
        // so neither write changes this call's result.
        int t280 = t279 | t178;
        state.s132 = t280;
        state.s123 = t280;
        state.s126 = t178 ^ t280;
        state.s130 = t178 ^ t279;
        int t281 = t100 & (state.s134 & t265 ^ state.s135) ^ t271;
        int t282 = state.s136;
        int t283 = t270 ^ t262;
        int t284 = (t26 | t281) ^ t283 ^ t282;
        state.s136 = t284;
        // The inner assignment runs first: s131 becomes ~t284 & t238, and s135 is derived from
        // that new value. The old s131 was used by t271 before this point.
        state.s135 = ~(state.s131 = ~t284 & t238) & t238;
        state.s128 = t284 & t238;
        int t285 = t239 & t284;
        state.s84 = t285;
        state.s36 = t238 | t285;
        // s72 was read into t105 earlier in the round, so its new value here only matters next
        // time.
        state.s137 = state.s72 = t285 & t193;
        state.s27 = t284 ^ t238;
        int t286 = t238 | t284;
        state.s138 = t286;
        state.s46 = state.s139 = t193 & ~t286;
        state.s34 = t286 & t193;
        state.s140 = t281 & t26 ^ t283 ^ state.s140;
        int t287 = ~t16 & t249;
        int t288 = t287 & t20;
        int t289 = t251 ^ t288;
        state.s97 = t287 ^ t288 ^ t273;
        state.s121 = t272 ^ t288 ^ t254;
        int t290 = t249 | t16;
        state.s134 = (t251 ^ t263) & t27 ^ t290;
        int t291 = t263 ^ t26 & (t290 & t20 ^ t290);
        int t292 = (t17 | t290) ^ t290;
        state.s11 = t253 ^ (t26 | t292);
        int t293 = t292 ^ t255;
        int t294 = t292 & t26;
        int t295 = t265 & t290;
        int t296 = t295 ^ t28;
        int t297 = t26 | t295;
        int t298 = t256 ^ (t26 | t290 ^ t274);
        int t299 = t101 & ~state.s141 ^ state.s142 ^ t121 ^ s63;
        // The local s63 was read for t101 and in the XOR just above, both before this write.
        state.s63 = t299;
        int t300 = ~t299;
        int t301 = t16 & t300;
        int t302 = t299 & t97;
        int t303 = t299 ^ t96;
        int t304 = t299 & t67;
        int t305 = t64 & ~(t304 ^ t99);
        int t306 = ~t61;
        int t307 = s44 & t299;
        int t308 = t307 & t97;
        int t309 = t64 | t307 ^ t304 & t97;
        state.s112 = t307 ^ (t96 | t299) ^ t64;
        int t310 = ~t307 & t299;
        state.s5 = t310;
        int t311 = t96 | t310;
        int t312 = t311 & t65;
        state.s32 = t311 | t64;
        state.s141 = t310 ^ t302;
        int t313 = s44 & t300;
        int t314 = t313 & t97;
        state.s90 = t310 ^ t64 & (t299 ^ t314);
        int t315 = (t313 ^ t98) & t65;
        int t316 = s44 | t299;
        state.s77 = t316 ^ t314 ^ t299 & t65;
        int t317 = t96 | t316;
        state.s89 = t316 ^ (t307 ^ t317 | t64);
        state.s54 = t305 ^ t317;
        state.s92 = t317 ^ t307 & t65;
        state.s87 = t303 ^ t302 & t65;
        int t318 = s44 ^ t299;
        int t319 = t96 | t318;
        state.s22 = t319 ^ t299 ^ (t319 | t64);
        state.s93 = (t317 | t64) ^ (t318 ^ t98);
        state.s57 = t302 ^ t64 & (t318 & t97);
        int t320 = t194 | t185;
        int t321 = t272 ^ t263 ^ t260;
        state.s55 = t315 ^ (t318 ^ t99);
        state.s124 = t318 ^ t308 ^ t309;
        state.s143 = t318 ^ t96 ^ t312;
        // The inner assignment stores the new s74, and that value is ANDed with s99 here. The old
        // s74 is still in t107, which the ~t107 in the same expression uses.
        int t322 = t125 ^ s99 & (state.s74 = t110 ^ (t174 ^ state.s144 & ~t101) & ~t107) ^ state.s145;
        state.s145 = t322;
        int t323 = (t298 | t322) ^ t296;
        int t324 = ~t322;
        int t325 = state.s146;
        int t326 = t299 ^ t301;
        state.s147 = ~((t292 ^ t297) & t324 ^ (t295 ^ t294)) & t325;
        int t327 = t16 & t322;
        int t328 = t327 & t306;
        int t329 = t322 | t299;
        int t330 = t329 | t61;
        int t331 = ~(t329 & t300) & t16;
        state.s91 = (t299 ^ t331) & t306;
        int t332 = t61 | ~t329 & t16;
        int t333 = t299 & t322;
        int t334 = t333 ^ t331;
        int t335 = t334 & t306;
        // The chained write to s14 keeps the result in t336. The old s14 is still in t13, which
        // this expression XORs in.
        int t336 = state.s14 = t323 ^ ~(t257 ^ t264 ^ t293 & t324) & t325 ^ t13;
        int t337 = t322 & t300;
        int t338 = t16 & t337;
        int t339 = ~t333 & t299;
        int t340 = state.s148;
        int t341 = t333 ^ t338;
        int s149 = state.s149;
        int t342 = ~s149;
        int t343 = t333 ^ t16 & t333;
        state.s23 = ((t341 ^ t328) & t340 ^ (t343 ^ t330)) & t342;
        int t344 = t340 & t341;
        int t345 = ~(t326 ^ (t329 ^ t338 | t61)) & t340;
        int t346 = t321 ^ (t322 | t289) ^ ~(t291 ^ t276 & t324) & t325 ^ state.s150;
        state.s150 = t346;
        // s125 was read into t261 earlier, and s151 is not read in this round, so the shared new
        // value only matters on the next call.
        state.s125 = state.s151 = t178 & ~(t240 ^ t346);
        // s0 was read into t0 on the first line of the round; this is its only update.
        state.s0 = t346 & ~t240 ^ t240;
        int t347 = t16 & t324;
        int t348 = ~(t333 ^ t347 ^ t335) & t340;
        int t349 = (t334 ^ (t347 ^ t299) & t306) & t340;
        int t350 = t324 & t299;
        int t351 = t16 & t350;
        int t352 = t350 ^ t16;
        int t353 = (t351 ^ (t322 ^ t351 | t61)) & t340;
        int t354 = t322 ^ t299;
        state.s9 = ~(t343 ^ t61 & (t337 ^ ~t354 & t16)) & t340;
        int t355 = t336 & t320;
        int t356 = t185 & t197;
        int t357 = t194 ^ t185;
        int t358 = t194 & t195;
        int t359 = t185 & t199;
        int t360 = t320 & t195;
        int t361 = t354 ^ t352 & t306 ^ t340 & (t327 ^ t61 & t352) | s149;
        int t362 = (t299 & t306 ^ t352 ^ t349) & t342 ^ (t354 ^ t61 ^ t348) ^ t5;
        // t362 is the new s8. Its complement t365 and the OR t363 drive the writes of s78 through
        // s153 that follow.
        state.s8 = t362;
        int t363 = t362 | t194;
        int t364 = ~t336;
        int t365 = ~t362;
        int t366 = t194 & t365;
        int t367 = t278 & ~(t366 ^ t355);
        int t368 = (t320 ^ t363) & t336;
        int t369 = t196 ^ t363;
        int t370 = ~t369 & t336;
        int t371 = t194 ^ (t362 | t357);
        int t372 = t206 & t365;
        int t373 = t206 ^ t372;
        state.s78 = t373;
        int t374 = t373 & t197;
        state.s76 = t373 & t248;
        int t375 = t362 | t206;
        // s69 and s80 get the same value. Both were read earlier (in t103 and t121), so only the
        // next call sees it.
        state.s69 = state.s80 = (t206 ^ t375) & t194;
        int t376 = t362 | t359;
        state.s111 = t367 ^ (t369 ^ (t336 | t376));
        int t377 = t320 ^ t376;
        int t378 = t358 & t365;
        int t379 = t185 ^ t378;
        state.s12 = t379 ^ t363 & t364 ^ t278 & ~(t360 ^ t320 & t365 ^ t368);
        state.s85 = t247 | t194 & ~t375;
        int t380 = t362 | t360;
        state.s41 = (t362 | t320) ^ ~(t196 ^ t380) & t336 ^ t278 & ((t356 ^ t366) & t364 ^ t377);
        int t381 = t360 ^ t380;
        state.s120 = t278 & ~(t376 ^ t368) ^ (t364 & t381 ^ t377);
        int t382 = t196 ^ t378;
        state.s73 = t278 & ((t320 ^ t362) & t336 ^ t381) ^ (t379 ^ ~(t362 | t185) & t336);
        state.s152 = t375;
        state.s65 = t278 & ~(t378 ^ t336 & t365) ^ (t371 ^ ~t382 & t336);
        int t383 = t206 ^ t362;
        state.s47 = t383;
        state.s1 = t247 | t383 ^ t374;
        state.s153 = t370 ^ t377 ^ t278 & ~(t381 ^ (t360 ^ t362) & t336);
        int t384 = t240 & t243;
        int t385 = t242 & t243;
        state.s127 = t278 & (~(t362 ^ t356) & t336 ^ t382) ^ ~(t194 ^ t356 & t365) & t336;
        state.s98 = t247 | (t194 | t372) ^ t383;
        int t386 = t354 ^ t331 ^ t332 ^ t345;
        int t387 = t352 ^ t61 & t354 ^ t353 ^ t361 ^ state.s154;
        state.s154 = t387;
        int t388 = ~t387;
        int t389 = t242 & t388;
        state.s155 = t389;
        int t390 = t385 ^ t389;
        state.s13 = t390;
        int t391 = t208 & (t244 & t388);
        int t392 = t384 & t388;
        int t393 = t387 | t240;
        int t394 = t208 & (t184 ^ t393);
        int t395 = t240 & t388;
        int t396 = t184 ^ t395;
        int t397 = t387 | t244;
        state.s67 = t397;
        // Each chained write here stores to the field and keeps the value in a local for the lines
        // below. s64, s142, s113, s53 and s75 were all read earlier in the round, so the stored
        // values only reach the next call.
        int t398 = state.s64 = t396 ^ (t240 ^ t389 | t208) ^ t284 & ~(t389 ^ t208 & (t241 ^ t387));
        int t399 = state.s142 = t390 ^ t208 & (t387 | t241) ^ t284 & ~(t245 ^ t392);
        int t400 = state.s113 = t242 ^ t392;
        int t401 = state.s53 = t244 ^ (t387 | t385) ^ t208 & t390;
        int t402 = t245 ^ t387;
        int t403 = state.s75 = t396 ^ t208 & t402;
        // s66 and s79 are assigned inside this expression before s21. Their old values were read
        // by t101 and t119, so the new ones only show up in the next round.
        state.s21 = (state.s79 = t284 & ~(t385 ^ t395 ^ t208 & (t242 ^ t395)) ^ (state.s66 = t402 ^ t208))
                ^ t201 & ~(t384 ^ t387 ^ t391 ^ t284 & (t397 ^ (t244 ^ t393 | t208))) ^ t340;
        state.s101 = t201 & ~(t245 ^ t284 & (t208 & ~t402 ^ t400))
                ^ (state.s62 = t284 & ~((state.s156 = t240 ^ t395) ^ t208 & ~(t241 ^ t395)) ^ t401) ^ t192;
        // s35 is assigned inside the expression after its old value was read into the local s35.
        // The trailing ^ s30 is the local holding the old s30.
        state.s30 = (t284 & ~((state.s35 = t244 ^ (t387 | t184)) ^ t394) ^ t403) & t201 ^ t398 ^ s30;
        state.s157 = t393;
        // Java reads the right-hand state.s158 after the left side's writes to s20 and s81.
        // Neither of those touches s158, so the XOR uses its old value.
        state.s158 = (state.s81 = t201 & ((state.s20 = t393 ^ t208 & ~t397) ^ t284 & (t241 & t388)) ^ t399) ^ state.s158;
        int t404 = t386 ^ (s149 | t339 ^ t16 & t354 ^ t344) ^ state.s159;
        state.s159 = t404;
        // s129 is assigned inside the expression; t268 already read its old value.
        state.s144 = t178 ^ (t279 | (state.s129 = t404 | t178));
        state.s28 = (t279 | t404) ^ t404;
        // s28 and s37 were read (in t30 and t59) before these writes, so, like the other late
        // stores, they only reach the next call.
        state.s37 = t404 & ~t279;
    }

    @Override
    public final ListenableResult requestToken(TokenRequest request) {
        // The client and the request data are read before the lock is taken; only the state checks
        // and updates are inside it.
        TokenClient client = ((TokenClientHolder) holder).client;
        String requestData = request.requestData;
        // All checks and updates happen under client.lock, so concurrent callers start the client
        // at most once.
        synchronized (client.lock) {
            int state = client.state;
            // Only states 1 and 3 can start or share a request. Starting sets state 3 below, so a
            // second call passes this check and gets the shared result.
            if (state == 1 || state == 3) {
                // Once started, later calls get the same pending result, and their requestData is
                // ignored.
                if (client.started) {
                    return client.result;
                }
                // The client is marked started and given the request before connecting. The
                // listener is attached to the shared result, so it runs when that result
                // completes.
                client.state = 3;
                client.started = true;
                // Only the first caller's requestData is stored. The TaskRunnable added below is
                // given the client, not the request.
                client.request = requestData;
                // connect is called while client.lock is held.
                client.connection.connect();
                client.result.addListener(new TaskRunnable(4, client), TaskExecutors.defaultExecutor);
                return client.result;
            }
            // Any other state gets a new failed result on each call, and the client is left
            // unchanged.
            return new FailedResult(new zzdvx(2));
        }
    }

    /**
     * NoSuchAlgorithmException and NoSuchPaddingException thrown by create reach the caller
     * unchanged.
     */
    @Override
    public final Object getCipher(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // The second argument to create is always null here.
        return ((CipherFactory) holder).create(algorithm, null);
    }

    /** Kind 6 of ChordDrawer(int) built this holder; no caller asks for it. */
    public ChordDrawerSdkParts(int kind) {
        // Each instance built this way gets its own new ModeState. The other constructor is the
        // one that takes a holder from the caller.
        this.holder = new ModeState(8);
    }
}
