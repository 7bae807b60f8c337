/*
 * Groups static helpers with callbacks for the interfaces the class implements.
 * getCustomTabsVariant checks two boolean flags in a fixed order and returns one of three c40
 * values. wrapSupplier wraps a supplier at most once. escapeBytes turns a byte string into
 * printable, backslash-escaped text. The instance methods each answer one interface call on their
 * own and share no state with the static helpers.
 */
package app.core2;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.io.Serializable;

/**
 * Outside SDKs' code that the release build had merged into MusicUtils: component-registrar and
 * callback methods, a custom-tabs flag lookup, a supplier wrapper and a byte-string escaper, with
 * the shared values they use. Nothing in the program calls it; it stays out of the build.
 */
public class MusicUtilsSdkParts implements pk0, s2.m_2, zq1, m6.e_2 {
    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final jk0 INITIAL_STATE = new jk0(0);

    public static final qi1 SHARED_VALUE = new qi1();

    /**
     * The order of the checks matters: when both G4 and F4 are on, G4 wins and c40.c is returned;
     * when neither is on, the result is c40.e.
     */
    public static b40 getCustomTabsVariant() {
        wj primaryFlag = gk.G4;
        z2.r settings = z2.r.d;
        // The cast assumes the lookup yields a Boolean; any other type throws ClassCastException,
        // and a null throws on unboxing.
        if ((Boolean) settings.c.a(primaryFlag)) {
            return c40.c;
        }
        wj secondaryFlag = gk.F4;
        if ((Boolean) settings.c.a(secondaryFlag)) {
            return c40.a;
        }
        return c40.e;
    }

    /**
     * A supplier that is already a c6_2 or b6_2 comes back as it is, so calling this twice on one
     * supplier does not wrap it twice.
     */
    public static f4.a6_2 wrapSupplier(f4.a6_2 supplier) {
        if (!(supplier instanceof f4.c6_2) && !(supplier instanceof f4.b6_2)) {
            // Serializable suppliers are wrapped in b6_2 and all others in c6_2.
            return supplier instanceof Serializable ? new f4.b6_2(supplier) : new f4.c6_2(supplier);
        }
        return supplier;
    }

    /**
     * The builder starts with room for one character per byte, but escapes can make the output up
     * to four times longer.
     */
    public static String escapeBytes(g4.u_2 byteString) {
        final StringBuilder sb = new StringBuilder(byteString.i());
        for (int i = 0; i < byteString.i(); i++) {
            final byte byte1 = byteString.g(i);
            // Bytes 34, 39 and 92 become \", \' and \\ in the branches below.
            if (byte1 != 34) {
                if (byte1 != 39) {
                    if (byte1 != 92) {
                        switch (byte1) {
                            case 7: {
                                sb.append("\\a");
                                break;
                            }
                            case 8: {
                                sb.append("\\b");
                                break;
                            }
                            case 9: {
                                sb.append("\\t");
                                break;
                            }
                            case 10: {
                                sb.append("\\n");
                                break;
                            }
                            case 11: {
                                sb.append("\\v");
                                break;
                            }
                            case 12: {
                                sb.append("\\f");
                                break;
                            }
                            case 13: {
                                sb.append("\\r");
                                break;
                            }
                            default: {
                                // Printable ASCII from space (32) to tilde (126) is copied as is.
                                if (byte1 >= 32 && byte1 <= 126) {
                                    sb.append((char) byte1);
                                    break;
                                }
                                // Any other byte becomes a backslash and three octal digits; for
                                // byte -1 the int shifts give 3, 7 and 7, so the output is \377,
                                // and byte 127 gives \177.
                                sb.append('\\');
                                sb.append((char) ((byte1 >>> 6 & 3) + 48));
                                sb.append((char) ((byte1 >>> 3 & 7) + 48));
                                sb.append((char) ((byte1 & 7) + 48));
                                break;
                            }
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    @Override
    public Object a_6() {
        // Returns a boxed Integer.
        return -1;
    }

    @Override
    public void b() {
    }

    @Override
    public Object c(m6.w container) {
        // Hands the container to the analytics registrar's component factory and returns what it
        // builds.
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    @Override
    public void e(Object o) {
        ((uq) o).d();
    }
}
