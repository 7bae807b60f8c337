/*
 * A shared mapper that turns a non-null string into xb1(1, string) and returns null for null.
 */
package app.core2;

public final class StringToWrapperMapper implements kq1 {
    public static final StringToWrapperMapper instance = new StringToWrapperMapper();

    @Override
    public final Object apply(Object key) {
        String str = (String) key;
        if (str == null) {
            return null;
        }
        return new xb1(1, str);
    }
}
