/*
 * A message type built on xa2. When the class loads, a default instance is created and registered
 * with xa2.n. t() answers numbered requests by returning a new message, a builder, the default
 * instance or schema data. The static setters change fields in place and record which ones were
 * set in the bit field zzd.
 */
package app.core2;

public final class SettingsMessage extends xa2 implements bc2 {
    private static final SettingsMessage DEFAULT_INSTANCE;
    /**
     * setPayload sets the bit with value 1 and setRetryCount sets the bit with value 4; no code
     * here sets 2.
     */
    private int zzd;
    private fb2 zze = jc2.d;
    private w92 zzf = w92.b;
    private int zzg = 1;
    /**
     * zzh starts at 1, but setRetryCount stores its argument minus one, so calling it with 1
     * leaves zzh at 0.
     */
    private int zzh = 1;

    @Override
    public final Object t(xa2 message, int method) {
        // The request number is lowered by one before the switch. So 1 gives the byte 1, 3 the kc2
        // built on the default instance, 4 a new message, 5 a new va_2, 6 the default instance,
        // and 2 or any other number null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects =
                        new Object[] {
                            "",
                            "",
                            "",
                            "",
                            qa_2.a,
                            "",
                            oa_2.a
                        };
                return new kc2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SettingsMessage();
            case 4:
                return new va_2(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // The default instance must exist before newBuilder or getDefaultInstance can return
        // anything other than null, so it is created and registered as soon as the class loads.
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        xa2.n(SettingsMessage.class, settingsMessage);
    }

    public static void addItem(SettingsMessage message, u92 item) {
        fb2 items = message.zze;
        // When items.d() reports false, zze is replaced by the result of xa2.k(items) first, so
        // the add goes to that replacement and not to the initial jc2.d value.
        if (!items.d()) {
            message.zze = xa2.k(items);
        }
        message.zze.add(item);
    }

    public static void setPayload(SettingsMessage message, u92 value) {
        message.zzd |= 1;
        message.zzf = value;
    }

    public static void setRetryCount(SettingsMessage message, int value) {
        message.zzd |= 4;
        // The value is stored one lower than given: passing 3 leaves zzh at 2.
        message.zzh = value - 1;
    }

    public static va_2 newBuilder() {
        return (va_2) DEFAULT_INSTANCE.s();
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
