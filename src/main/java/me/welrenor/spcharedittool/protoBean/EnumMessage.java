/*
 * Turns message type numbers 0 to 6 into named constants and back, and ties each constant to its
 * protobuf enum value descriptor from EnumMessageOuterClass. forNumber backs both valueOf(int) and
 * the value map. The descriptor lookups need the constants declared in the same order as the
 * descriptor's values.
 */
package me.welrenor.spcharedittool.protoBean;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum EnumMessage implements ProtocolMessageEnum {
    TypeBlank(0),
    TypeNone(1),
    TypeError(2),
    TypeHeartBeat(3),
    TypeAuthAction(4),
    TypeChatRoom(5),
    TypeBroadcast(6),
    /**
     * Stands for a number outside 0 to 6; getNumber and getValueDescriptor both throw for it.
     */
    UNRECOGNIZED(-1);

    public static final int TypeAuthAction_VALUE = 4;
    public static final int TypeBlank_VALUE = 0;
    public static final int TypeBroadcast_VALUE = 6;
    public static final int TypeChatRoom_VALUE = 5;
    public static final int TypeError_VALUE = 2;
    public static final int TypeHeartBeat_VALUE = 3;
    public static final int TypeNone_VALUE = 1;
    /**
     * Delegates to forNumber, so a parser using this map gets null for an unknown number such as
     * 7.
     */
    private static final Internal.EnumLiteMap<EnumMessage> internalValueMap = new Internal.EnumLiteMap<EnumMessage>() {
        public EnumMessage findValueByNumber(int number) {
            return EnumMessage.forNumber(number);
        }
    };
    private static final EnumMessage[] VALUES = values();
    private final int value;

    private EnumMessage(int value) {
        this.value = value;
    }

    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static EnumMessage valueOf(int number) {
        return forNumber(number);
    }

    /**
     * Returns null, not UNRECOGNIZED, for any number outside 0 to 6: 3 gives TypeHeartBeat, and 7
     * gives null.
     */
    public static EnumMessage forNumber(int number) {
        switch (number) {
            case 0:
                return TypeBlank;
            case 1:
                return TypeNone;
            case 2:
                return TypeError;
            case 3:
                return TypeHeartBeat;
            case 4:
                return TypeAuthAction;
            case 5:
                return TypeChatRoom;
            case 6:
                return TypeBroadcast;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<EnumMessage> internalGetValueMap() {
        return internalValueMap;
    }

    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        if (this != UNRECOGNIZED) {
            // Ordinal equals number here, so TypeChatRoom (ordinal 5) reads the descriptor's value
            // at index 5.
            return getDescriptor().getValues().get(ordinal());
        }
        throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
    }

    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        return EnumMessageOuterClass.getDescriptor().getEnumTypes().get(0);
    }

    public static EnumMessage valueOf(Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        } else if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        } else {
            // VALUES is filled once because values() returns a new array on each call;
            // desc.getIndex() must be below the count of known constants.
            return VALUES[desc.getIndex()];
        }
    }
}
