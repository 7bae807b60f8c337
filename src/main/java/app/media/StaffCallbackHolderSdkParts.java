/*
 * Dispatches callbacks from six core interfaces onto one object, whose public type code and target
 * are set by the constructor and read by each method. Each callback casts target to the class it
 * needs: a cipher state for c, a service client for b and i, and a session owner for b and s. c
 * runs one update step on the cipher state's integer words and serializes 64 words into a byte
 * array. b installs a new session on the owner and releases the old one, and s clears it; both
 * hold the owner's monitor. Client calls that fail with RemoteException are logged and do not
 * reach the caller.
 */
package app.media;

import app.media.q_2;
import app.core2.bj2;
import app.core2.bw1;
import app.core2.cb_2;
import app.core2.cj2;
import app.core2.db0;
import app.core2.dz;
import app.core2.f71;
import app.core2.gb_2;
import app.core2.gw;
import app.core2.jh2;
import app.core2.kf1;
import app.core2.ki2;
import app.core2.n00;
import app.core2.p80;
import app.core2.q70;
import app.core2.r90;
import app.core2.rz;
import app.core2.td0;
import app.core2.te1;
import app.core2.tz;
import app.core2.ud0;
import app.core2.y61;
import app.core2.z00;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextWatcher;
import b3.c1_2;
import com.prisadex.talvavik.model.Instrument;
import com.prisadex.talvavik.model.NoteNameKind;
import com.prisadex.talvavik.model.Staff;
import editor.EditorScreen;
import graphics.Sprite;
import layout.StaffBracketLayout;
import notes.NoteNameFormatter;
import resources.DrawableRegistry;
import sheet.ElementGroup;
import sheet.ImageElement;
import sheet.StaffViewModel;
import sheet.TextElement;
import staffjoin.StaffGroup;
import theme.Drawables;
import theme.ThemeColor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Outside SDKs' code that the release build had merged into StaffCallbackHolder: a stream cipher's
 * core, service-client callbacks and session holders, on the same type and target as the holder.
 * Nothing in the program calls it; it stays out of the build.
 */
public class StaffCallbackHolderSdkParts implements p80, cb_2, bw1, f71, kf1, y61 {
    /**
     * Picks the branch that b and e take; the constructors set 1, 2 or 6, and any value without
     * its own case falls to the default branch.
     */
    public int type;
    /**
     * Object that every callback casts to its own expected class, so calling a method whose cast
     * does not match the stored object throws ClassCastException.
     */
    public Object target;

    /**
     * Type 1 holds the state that c advances and serializes.
     */
    public StaffCallbackHolderSdkParts(gb_2 cipherState) {
        type = 1;
        target = cipherState;
    }

    /**
     * Type 2 holds the client that b (file descriptors) and i (errors) forward to.
     */
    public StaffCallbackHolderSdkParts(dz client) {
        type = 2;
        target = client;
    }

    /**
     * Type 6 has no case of its own, so b and e run their default branches with this value as
     * target.
     */
    public StaffCallbackHolderSdkParts(bj2 value) {
        type = 6;
        this.target = value;
    }

    @Override
    public final void G(boolean flag) {
        // The listener may be unset; then the call does nothing.
        q70 listener = ((q_2) target).d;
        if (listener != null) {
            listener.b0();
        }
    }

    @Override
    public final void b(Object argument) {
        // Type 2 forwards to the client; every other type treats argument as a new session for a
        // te1 owner.
        switch (type) {
            case 2:
                {
                    ParcelFileDescriptor descriptor = (ParcelFileDescriptor) argument;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        ((dz) this.target).k0(descriptor);
                    } catch (RemoteException e) {
                        // Same message as in i, so both client paths log the same way.
                        c1_2.l("Service can't call client", e);
                    }
                    return;
                }
            default:
                {
                    // The lock on the owner keeps this swap and the clearing in s from
                    // interleaving between threads that lock the same te1.
                    td0 session = (td0) argument;
                    synchronized ((te1) this.target) {
                        td0 previous = ((te1) this.target).j;
                        // The owner keeps one session in j, so the old one gets b() before it is
                        // overwritten; with no old session this step is skipped.
                        if (previous != null) {
                            previous.b();
                        }
                        te1 owner = (te1) this.target;
                        // Installed before the listener runs, so Y0 sees j already pointing at the
                        // new session.
                        owner.j = session;
                        q70 listener = session.i;
                        if (listener != null) {
                            listener.Y0(owner);
                        }
                        te1 current = (te1) this.target;
                        // ud0 is built from the session, the owner and the owner's f, then handed
                        // to f.h while the lock is still held.
                        current.f.h(new ud0(session, current, current.f));
                        // a() on the new session comes last, after it is stored, announced and
                        // posted.
                        session.a();
                        return;
                    }
                }
        }
    }

    // Advances the state words and writes all 64 of them little-endian into output.
    @Override
    public final void c(byte[] input, byte[] output) {
        // Output must hold at least 256 bytes; the state is changed before any byte is written, so
        // a shorter array throws after the state has advanced and output is partly filled.
        gb_2 state = (gb_2) this.target;
        // K1 and P0 are read once here; later lines mix these old values with new ones, so moving
        // a field update earlier changes results.
        int k1 = state.K1;
        int p0 = state.P0;
        // Example with four-bit values k1 = 1100 and p0 = 1010: ~p0 & k1 = 0101 & 1100 = 0100, and
        // newI2 below is ~0100 & 1100 = 1000.
        int newJ0 = ~p0 & k1;
        state.j0 = newJ0;
        int newI2 = ~newJ0 & k1;
        state.i2 = newI2;
        int s1 = state.s1;
        int e1 = state.e1;
        int newU1 = state.U1 ^ newJ0;
        state.U1 = newU1;
        // The inner assignment stores m first, then p2 gets m xor its old value; Java precedence
        // is & before ^ before |, so this reads ((s1 | newI2) & ~e1) ^ newU1.
        int newP2 = state.p2 = (state.m = (s1 | newI2) & ~e1 ^ newU1) ^ state.p2;
        int a2Mix = state.A2 ^ newU1;
        int c1 = state.C1;
        // Old A2 was read into a2Mix above, so this overwrite is safe; it means (a2Mix & c1) ^ R0
        // with R0 still old, as R0 is replaced next.
        int newA2 = state.A2 = a2Mix & c1 ^ state.R0;
        int newR0 = (newJ0 ^ s1) & e1 ^ state.C0;
        state.R0 = newR0;
        int m0 = state.m0;
        // Uses the new A2 and R0 just stored; parsed as newA2 ^ ((newR0 ^ (c1 & newR0)) | m0) ^
        // old x.
        int newX = state.x = newA2 ^ (newR0 ^ c1 & newR0 | m0) ^ state.x;
        int s1OrJ0 = s1 | newJ0;
        int t0Term = ~(k1 ^ s1OrJ0 ^ state.t0) & c1 ^ state.N0;
        int notS1 = ~s1;
        int n0Term = ~(p0 ^ newJ0 & notS1) & e1;
        int fTerm = ~(state.F ^ s1OrJ0) & e1;
        // C is replaced first, and the xor uses J and G1 before their own updates below.
        int jMix = (state.C = state.C & ~k1 ^ state.r0) ^ state.J ^ state.G1;
        int u1 = state.u1;
        int v1 = state.V1;
        // J is stored, then l0 becomes the new J xor old l0.
        int newL0 = (state.J = v1 ^ (u1 | jMix)) ^ state.l0;
        state.l0 = newL0;
        int newB0 = jMix & u1 ^ v1 ^ state.b0;
        state.b0 = newB0;
        // K1 changes only after every use of the old k1; with the example above, 1100 ^ 1010 gives
        // 0110.
        int newK1 = k1 ^ p0;
        state.K1 = newK1;
        // G1 is rebuilt from the new K1, then combined with fTerm and c1 for the C0 update further
        // down.
        int g1Term = ((state.G1 = (s1 | newK1) ^ newK1) ^ fTerm) & c1;
        // The inner read of c2 sees its old value, since the assignment happens after its right
        // side is evaluated; f then takes the new c2 xor old f.
        int newF = (state.c2 = newP2 ^ (m0 | newI2 ^ (state.c2 ^ newK1) & e1 & c1)) ^ state.f;
        state.f = newF;
        // s1 is replaced last of the early words, so every line above that read s1 saw the old
        // value.
        int newS1 = s1 ^ newK1;
        state.s1 = newS1;
        // Left to right, p is xored with the new s1, N0 is stored, then C2, and n1 receives the
        // complement of the combined value.
        int newN1 = ~((state.C2 = (state.N0 = ~(n0Term ^ (newJ0 ^ newK1 & notS1)) & c1 ^ (state.p ^= newS1)) ^ state.C2) ^ state.n1);
        state.n1 = newN1;
        // Innermost first: n0 is stored, then C0 from it and g1Term, then t0, and l1 becomes the
        // new t0 xor old l1.
        int newL1 = (state.t0 = (state.C0 = (state.n0 = (newK1 ^ state.n0) & e1 ^ newS1) ^ g1Term) ^ t0Term & ~m0) ^ state.l1;
        state.l1 = newL1;
        // Each word is written low byte first; 0x12345678 gives 0x78, 0x56, 0x34, 0x12 at indices
        // 0 to 3.
        int word0 = state.L0;
        output[0] = (byte) (word0 & 0xff);
        output[1] = (byte) (word0 >>> 8 & 0xff);
        output[2] = (byte) (word0 >>> 16 & 0xff);
        // The arithmetic shift matches >>> here because the byte cast keeps only the low eight
        // bits: 0x80000000 >> 24 is 0xFFFFFF80, which casts to 0x80.
        output[3] = (byte) (word0 >> 24);
        int word1 = state.e2;
        output[4] = (byte) (word1 & 0xff);
        output[5] = (byte) (word1 >>> 8 & 0xff);
        output[6] = (byte) (word1 >>> 16 & 0xff);
        output[7] = (byte) (word1 >> 24);
        // Words this step changed come from locals holding the values just stored, so the output
        // shows the state after the update.
        output[8] = (byte) (newN1 & 0xff);
        output[9] = (byte) (newN1 >>> 8 & 0xff);
        output[10] = (byte) (newN1 >>> 16 & 0xff);
        output[11] = (byte) (newN1 >> 24);
        int word3 = state.d1;
        output[12] = (byte) (word3 & 0xff);
        output[13] = (byte) (word3 >>> 8 & 0xff);
        output[14] = (byte) (word3 >>> 16 & 0xff);
        output[15] = (byte) (word3 >> 24);
        output[16] = (byte) (newF & 0xff);
        output[17] = (byte) (newF >>> 8 & 0xff);
        output[18] = (byte) (newF >>> 16 & 0xff);
        output[19] = (byte) (newF >> 24);
        int word5 = state.e;
        output[20] = (byte) (word5 & 0xff);
        output[21] = (byte) (word5 >>> 8 & 0xff);
        output[22] = (byte) (word5 >>> 16 & 0xff);
        output[23] = (byte) (word5 >> 24);
        int word6 = state.h;
        output[24] = (byte) (word6 & 0xff);
        output[25] = (byte) (word6 >>> 8 & 0xff);
        output[26] = (byte) (word6 >>> 16 & 0xff);
        output[27] = (byte) (word6 >> 24);
        // C1 is not changed by this step, so the early snapshot still equals the field.
        output[28] = (byte) (c1 & 0xff);
        output[29] = (byte) (c1 >>> 8 & 0xff);
        output[30] = (byte) (c1 >>> 16 & 0xff);
        output[31] = (byte) (c1 >> 24);
        int word8 = state.j;
        output[32] = (byte) (word8 & 0xff);
        output[33] = (byte) (word8 >>> 8 & 0xff);
        output[34] = (byte) (word8 >>> 16 & 0xff);
        output[35] = (byte) (word8 >> 24);
        int word9 = state.w2;
        output[36] = (byte) (word9 & 0xff);
        output[37] = (byte) (word9 >>> 8 & 0xff);
        output[38] = (byte) (word9 >>> 16 & 0xff);
        output[39] = (byte) (word9 >> 24);
        int word10 = state.z1;
        output[40] = (byte) (word10 & 0xff);
        output[41] = (byte) (word10 >>> 8 & 0xff);
        output[42] = (byte) (word10 >>> 16 & 0xff);
        output[43] = (byte) (word10 >> 24);
        int word11 = state.k;
        output[44] = (byte) (word11 & 0xff);
        output[45] = (byte) (word11 >>> 8 & 0xff);
        output[46] = (byte) (word11 >>> 16 & 0xff);
        output[47] = (byte) (word11 >> 24);
        int word12 = state.G0;
        output[48] = (byte) (word12 & 0xff);
        output[49] = (byte) (word12 >>> 8 & 0xff);
        output[50] = (byte) (word12 >>> 16 & 0xff);
        output[51] = (byte) (word12 >> 24);
        int word13 = state.D1;
        output[52] = (byte) (word13 & 0xff);
        output[53] = (byte) (word13 >>> 8 & 0xff);
        output[54] = (byte) (word13 >>> 16 & 0xff);
        output[55] = (byte) (word13 >> 24);
        int word14 = state.X0;
        output[56] = (byte) (word14 & 0xff);
        output[57] = (byte) (word14 >>> 8 & 0xff);
        output[58] = (byte) (word14 >>> 16 & 0xff);
        output[59] = (byte) (word14 >> 24);
        int word15 = state.o;
        output[60] = (byte) (word15 & 0xff);
        output[61] = (byte) (word15 >>> 8 & 0xff);
        output[62] = (byte) (word15 >>> 16 & 0xff);
        output[63] = (byte) (word15 >> 24);
        // Slot 16 is the l1 result of the long chained update above.
        output[64] = (byte) (newL1 & 0xff);
        output[65] = (byte) (newL1 >>> 8 & 0xff);
        output[66] = (byte) (newL1 >>> 16 & 0xff);
        output[67] = (byte) (newL1 >> 24);
        int word17 = state.c1;
        output[68] = (byte) (word17 & 0xff);
        output[69] = (byte) (word17 >>> 8 & 0xff);
        output[70] = (byte) (word17 >>> 16 & 0xff);
        output[71] = (byte) (word17 >> 24);
        int word18 = state.p0;
        output[72] = (byte) (word18 & 0xff);
        output[73] = (byte) (word18 >>> 8 & 0xff);
        output[74] = (byte) (word18 >>> 16 & 0xff);
        output[75] = (byte) (word18 >> 24);
        int word19 = state.b1;
        output[76] = (byte) (word19 & 0xff);
        output[77] = (byte) (word19 >>> 8 & 0xff);
        output[78] = (byte) (word19 >>> 16 & 0xff);
        output[79] = (byte) (word19 >> 24);
        int word20 = state.v;
        output[80] = (byte) (word20 & 0xff);
        output[81] = (byte) (word20 >>> 8 & 0xff);
        output[82] = (byte) (word20 >>> 16 & 0xff);
        output[83] = (byte) (word20 >> 24);
        int word21 = state.u;
        output[84] = (byte) (word21 & 0xff);
        output[85] = (byte) (word21 >>> 8 & 0xff);
        output[86] = (byte) (word21 >>> 16 & 0xff);
        output[87] = (byte) (word21 >> 24);
        // Slot 22 carries the new x computed from the updated A2 and R0.
        output[88] = (byte) (newX & 0xff);
        output[89] = (byte) (newX >>> 8 & 0xff);
        output[90] = (byte) (newX >>> 16 & 0xff);
        output[91] = (byte) (newX >> 24);
        int word23 = state.w;
        output[92] = (byte) (word23 & 0xff);
        output[93] = (byte) (word23 >>> 8 & 0xff);
        output[94] = (byte) (word23 >>> 16 & 0xff);
        output[95] = (byte) (word23 >> 24);
        int word24 = state.E1;
        output[96] = (byte) (word24 & 0xff);
        output[97] = (byte) (word24 >>> 8 & 0xff);
        output[98] = (byte) (word24 >>> 16 & 0xff);
        output[99] = (byte) (word24 >> 24);
        int word25 = state.N1;
        output[100] = (byte) (word25 & 0xff);
        output[101] = (byte) (word25 >>> 8 & 0xff);
        output[102] = (byte) (word25 >>> 16 & 0xff);
        output[103] = (byte) (word25 >> 24);
        int word26 = state.F0;
        output[104] = (byte) (word26 & 0xff);
        output[105] = (byte) (word26 >>> 8 & 0xff);
        output[106] = (byte) (word26 >>> 16 & 0xff);
        output[107] = (byte) (word26 >> 24);
        int word27 = state.A;
        output[108] = (byte) (word27 & 0xff);
        output[109] = (byte) (word27 >>> 8 & 0xff);
        output[110] = (byte) (word27 >>> 16 & 0xff);
        output[111] = (byte) (word27 >> 24);
        int word28 = state.D;
        output[112] = (byte) (word28 & 0xff);
        output[113] = (byte) (word28 >>> 8 & 0xff);
        output[114] = (byte) (word28 >>> 16 & 0xff);
        output[115] = (byte) (word28 >> 24);
        int word29 = state.U;
        output[116] = (byte) (word29 & 0xff);
        output[117] = (byte) (word29 >>> 8 & 0xff);
        output[118] = (byte) (word29 >>> 16 & 0xff);
        output[119] = (byte) (word29 >> 24);
        int word30 = state.H1;
        output[120] = (byte) (word30 & 0xff);
        output[121] = (byte) (word30 >>> 8 & 0xff);
        output[122] = (byte) (word30 >>> 16 & 0xff);
        output[123] = (byte) (word30 >> 24);
        int word31 = state.h1;
        output[124] = (byte) (word31 & 0xff);
        output[125] = (byte) (word31 >>> 8 & 0xff);
        output[126] = (byte) (word31 >>> 16 & 0xff);
        output[127] = (byte) (word31 >> 24);
        int word32 = state.i1;
        output[128] = (byte) (word32 & 0xff);
        output[129] = (byte) (word32 >>> 8 & 0xff);
        output[130] = (byte) (word32 >>> 16 & 0xff);
        output[131] = (byte) (word32 >> 24);
        int word33 = state.G;
        output[132] = (byte) (word33 & 0xff);
        output[133] = (byte) (word33 >>> 8 & 0xff);
        output[134] = (byte) (word33 >>> 16 & 0xff);
        output[135] = (byte) (word33 >> 24);
        int word34 = state.T0;
        output[136] = (byte) (word34 & 0xff);
        output[137] = (byte) (word34 >>> 8 & 0xff);
        output[138] = (byte) (word34 >>> 16 & 0xff);
        output[139] = (byte) (word34 >> 24);
        int word35 = state.m2;
        output[140] = (byte) (word35 & 0xff);
        output[141] = (byte) (word35 >>> 8 & 0xff);
        output[142] = (byte) (word35 >>> 16 & 0xff);
        output[143] = (byte) (word35 >> 24);
        int word36 = state.L;
        output[144] = (byte) (word36 & 0xff);
        output[145] = (byte) (word36 >>> 8 & 0xff);
        output[146] = (byte) (word36 >>> 16 & 0xff);
        output[147] = (byte) (word36 >> 24);
        int word37 = state.l2;
        output[148] = (byte) (word37 & 0xff);
        output[149] = (byte) (word37 >>> 8 & 0xff);
        output[150] = (byte) (word37 >>> 16 & 0xff);
        output[151] = (byte) (word37 >> 24);
        int word38 = state.R1;
        output[152] = (byte) (word38 & 0xff);
        output[153] = (byte) (word38 >>> 8 & 0xff);
        output[154] = (byte) (word38 >>> 16 & 0xff);
        output[155] = (byte) (word38 >> 24);
        int word39 = state.X;
        output[156] = (byte) (word39 & 0xff);
        output[157] = (byte) (word39 >>> 8 & 0xff);
        output[158] = (byte) (word39 >>> 16 & 0xff);
        output[159] = (byte) (word39 >> 24);
        int word40 = state.P;
        output[160] = (byte) (word40 & 0xff);
        output[161] = (byte) (word40 >>> 8 & 0xff);
        output[162] = (byte) (word40 >>> 16 & 0xff);
        output[163] = (byte) (word40 >> 24);
        int word41 = state.i;
        output[164] = (byte) (word41 & 0xff);
        output[165] = (byte) (word41 >>> 8 & 0xff);
        output[166] = (byte) (word41 >>> 16 & 0xff);
        output[167] = (byte) (word41 >> 24);
        int word42 = state.e0;
        output[168] = (byte) (word42 & 0xff);
        output[169] = (byte) (word42 >>> 8 & 0xff);
        output[170] = (byte) (word42 >>> 16 & 0xff);
        output[171] = (byte) (word42 >> 24);
        int word43 = state.a0;
        output[172] = (byte) (word43 & 0xff);
        output[173] = (byte) (word43 >>> 8 & 0xff);
        output[174] = (byte) (word43 >>> 16 & 0xff);
        output[175] = (byte) (word43 >> 24);
        int word44 = state.T;
        output[176] = (byte) (word44 & 0xff);
        output[177] = (byte) (word44 >>> 8 & 0xff);
        output[178] = (byte) (word44 >>> 16 & 0xff);
        output[179] = (byte) (word44 >> 24);
        // P0 is not changed by this step; it is a separate field from the lowercase p0 written at
        // bytes 72 to 75.
        output[180] = (byte) (p0 & 0xff);
        output[181] = (byte) (p0 >>> 8 & 0xff);
        output[182] = (byte) (p0 >>> 16 & 0xff);
        output[183] = (byte) (p0 >> 24);
        int word46 = state.V;
        output[184] = (byte) (word46 & 0xff);
        output[185] = (byte) (word46 >>> 8 & 0xff);
        output[186] = (byte) (word46 >>> 16 & 0xff);
        output[187] = (byte) (word46 >> 24);
        int word47 = state.s0;
        output[188] = (byte) (word47 & 0xff);
        output[189] = (byte) (word47 >>> 8 & 0xff);
        output[190] = (byte) (word47 >>> 16 & 0xff);
        output[191] = (byte) (word47 >> 24);
        int word48 = state.l;
        output[192] = (byte) (word48 & 0xff);
        output[193] = (byte) (word48 >>> 8 & 0xff);
        output[194] = (byte) (word48 >>> 16 & 0xff);
        output[195] = (byte) (word48 >> 24);
        int word49 = state.J0;
        output[196] = (byte) (word49 & 0xff);
        output[197] = (byte) (word49 >>> 8 & 0xff);
        output[198] = (byte) (word49 >>> 16 & 0xff);
        output[199] = (byte) (word49 >> 24);
        int word50 = state.Z;
        output[200] = (byte) (word50 & 0xff);
        output[201] = (byte) (word50 >>> 8 & 0xff);
        output[202] = (byte) (word50 >>> 16 & 0xff);
        output[203] = (byte) (word50 >> 24);
        int word51 = state.D0;
        output[204] = (byte) (word51 & 0xff);
        output[205] = (byte) (word51 >>> 8 & 0xff);
        output[206] = (byte) (word51 >>> 16 & 0xff);
        output[207] = (byte) (word51 >> 24);
        // Slot 52 is the new b0.
        output[208] = (byte) (newB0 & 0xff);
        output[209] = (byte) (newB0 >>> 8 & 0xff);
        output[210] = (byte) (newB0 >>> 16 & 0xff);
        output[211] = (byte) (newB0 >> 24);
        // e1 is only read in this step, so the snapshot is current.
        output[212] = (byte) (e1 & 0xff);
        output[213] = (byte) (e1 >>> 8 & 0xff);
        output[214] = (byte) (e1 >>> 16 & 0xff);
        output[215] = (byte) (e1 >> 24);
        int word54 = state.d0;
        output[216] = (byte) (word54 & 0xff);
        output[217] = (byte) (word54 >>> 8 & 0xff);
        output[218] = (byte) (word54 >>> 16 & 0xff);
        output[219] = (byte) (word54 >> 24);
        int word55 = state.S;
        output[220] = (byte) (word55 & 0xff);
        output[221] = (byte) (word55 >>> 8 & 0xff);
        output[222] = (byte) (word55 >>> 16 & 0xff);
        output[223] = (byte) (word55 >> 24);
        int word56 = state.f2;
        output[224] = (byte) (word56 & 0xff);
        output[225] = (byte) (word56 >>> 8 & 0xff);
        output[226] = (byte) (word56 >>> 16 & 0xff);
        output[227] = (byte) (word56 >> 24);
        int word57 = state.F1;
        output[228] = (byte) (word57 & 0xff);
        output[229] = (byte) (word57 >>> 8 & 0xff);
        output[230] = (byte) (word57 >>> 16 & 0xff);
        output[231] = (byte) (word57 >> 24);
        int word58 = state.r1;
        output[232] = (byte) (word58 & 0xff);
        output[233] = (byte) (word58 >>> 8 & 0xff);
        output[234] = (byte) (word58 >>> 16 & 0xff);
        output[235] = (byte) (word58 >> 24);
        int word59 = state.s2;
        output[236] = (byte) (word59 & 0xff);
        output[237] = (byte) (word59 >>> 8 & 0xff);
        output[238] = (byte) (word59 >>> 16 & 0xff);
        output[239] = (byte) (word59 >> 24);
        int word60 = state.b2;
        output[240] = (byte) (word60 & 0xff);
        output[241] = (byte) (word60 >>> 8 & 0xff);
        output[242] = (byte) (word60 >>> 16 & 0xff);
        output[243] = (byte) (word60 >> 24);
        int word61 = state.E0;
        output[244] = (byte) (word61 & 0xff);
        output[245] = (byte) (word61 >>> 8 & 0xff);
        output[246] = (byte) (word61 >>> 16 & 0xff);
        output[247] = (byte) (word61 >> 24);
        // Slot 62 is the new l0.
        output[248] = (byte) (newL0 & 0xff);
        output[249] = (byte) (newL0 >>> 8 & 0xff);
        output[250] = (byte) (newL0 >>> 16 & 0xff);
        output[251] = (byte) (newL0 >> 24);
        int word63 = state.K0;
        output[252] = (byte) (word63 & 0xff);
        output[253] = (byte) (word63 >>> 8 & 0xff);
        output[254] = (byte) (word63 >>> 16 & 0xff);
        // The last byte is index 255: 64 words of 4 bytes each.
        output[255] = (byte) (word63 >> 24);
    }

    @Override
    public final void e(Object argument) {
        // Cases 4 and 5 forward data from target into argument; any other type runs the default
        // branch.
        switch (type) {
            case 4:
                {
                    // The source is cast to rz to read a and b, which become a z00 handed to the
                    // argument's S2.
                    tz source = (tz) this.target;
                    rz values;
                    ((n00) argument).S2(new z00((values = (rz) source).a, values.b));
                    return;
                }
            case 5:
                {
                    ki2 source = (ki2) this.target;
                    db0 db = (db0) argument;
                    int flag = jh2.X;
                    // Hands the source's e to the argument's p0.
                    db.p0(source.e);
                    return;
                }
            default:
                {
                    cj2 value = (cj2) argument;
                    return;
                }
        }
    }

    @Override
    public final void i(Throwable e) {
        // The throwable goes to the client's g0 after conversion by b3.y.L; a RemoteException from
        // that call is logged and the method returns normally.
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((dz) target).g0(b3.y.L(e));
            return;
        } catch (RemoteException e1) {
            c1_2.l("Service can't call client", e1);
            return;
        }
    }

    @Override
    public final void s() {
        // Takes the same lock as the default branch of b, so clearing j cannot interleave with a
        // swap; after this, the next swap finds no previous session and skips its b() call.
        synchronized ((te1) target) {
            ((te1) target).j = null;
            return;
        }
    }
}
