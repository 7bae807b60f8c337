/*
 * Builder starting from ProtoRecord's default instance; both constructors are identical and ignore
 * the int argument.
 */
package app.core2;

public final class DefaultProtoMessage extends MessageBuilder implements BuilderContract {

    public DefaultProtoMessage() {
        super(ProtoRecord.getDefaultInstance());
    }

    public DefaultProtoMessage(int i) {
        super(ProtoRecord.getDefaultInstance());
    }
}
