/*
 * Holds one custom attribute value in one of several typed fields and builds such values from an
 * XML element. A type code chooses the field. parseAttributes reads the element's styled
 * attributes and keeps one name and the last value it read. It then stores one ConstraintAttribute
 * under that name in the caller's map. Both constructors take the type code, from the argument or
 * from another instance, and pass the value through setValue.
 */
package constraint.attributes;

import app.core2.MathUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import android.util.Xml;

import enums.EventKindMapper;

import java.util.HashMap;

public final class ConstraintAttribute {

    public int attrType;
    public int intValue;
    public float floatValue;
    public int colorValue;
    public String stringValue;
    public boolean booleanValue;

    public ConstraintAttribute(String name, int attrType, Object value) {
        this.attrType = attrType;
        setValue(value);
    }

    public ConstraintAttribute(ConstraintAttribute cap, Object value) {
        // Dereferences cap, so a null source throws before any field is assigned. Only the type
        // code is copied; the value always comes from the second argument.
        cap.getClass();
        attrType = cap.attrType;
        setValue(value);
    }

    public final void setValue(Object value) {
        // The value is cast to the type of the field for the mapped index. A mismatched value
        // throws ClassCastException, and a null for the int, float or boolean cases throws on
        // unboxing. An index outside 0 to 6 leaves every field untouched.
        switch (EventKindMapper.toIndex(attrType)) {
            case 0:  intValue = (Integer) value; break;
            case 1:
            case 6:  floatValue = (Float) value; break;
            case 2:
            case 3:  colorValue = (Integer) value; break;
            case 4:  stringValue = (String) value; break;
            case 5:  booleanValue = (Boolean) value; break;
        }
    }

    public static void parseAttributes(Context context, XmlResourceParser parser,
            HashMap result) {
        TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), MathUtils.customAttributeStyleable);
        int type = 0;
        String name = null;
        Object variant = null;
        int N = a.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);
            // Each later value attribute overwrites both type and variant, so only the last one
            // read is kept.
            if (attr == 0) {
                name = a.getString(attr);
                if (name != null && name.length() > 0) {
                    // Only the first character is upper-cased; for example, textSize becomes
                    // TextSize.
                    name = Character.toUpperCase(name.charAt(0))
                            + name.substring(1);
                }
            } else if (attr == 1) {
                variant = a.getBoolean(attr, false);
                type = 6;
            } else if (attr == 3) {
                type = 3;
                variant = a.getColor(attr, 0);
            } else if (attr == 2) {
                type = 4;
                variant = a.getColor(attr, 0);
            } else if (attr == 7) {
                type = 7;
                variant =
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                a.getDimension(attr, 0),
                                context.getResources().getDisplayMetrics());
            } else if (attr == 4) {
                type = 7;
                variant = a.getDimension(attr, 0);
            } else if (attr == 5) {
                type = 2;
                variant = a.getFloat(attr, Float.NaN);
            } else if (attr == 6) {
                type = 1;
                variant = a.getInteger(attr, -1);
            } else if (attr == 8) {
                type = 5;
                variant = a.getString(attr);
            }
        }
        // An entry is added only when both a name and a non-null value were read, so a null from
        // getString adds nothing. A name already in the map has its entry replaced.
        if (name != null && variant != null) {


            ConstraintAttribute attrib = new ConstraintAttribute(name, type, variant);
            result.put(name, attrib);
        }

        // Hands the TypedArray back; it must not be read after this point.
        a.recycle();
    }
}
