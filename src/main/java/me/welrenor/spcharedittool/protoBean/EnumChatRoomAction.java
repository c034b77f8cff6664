/*
 * Maps chat room action numbers to named constants and back, and links each constant to its
 * protobuf enum value descriptor. forNumber does every number-to-constant lookup, for both
 * valueOf(int) and the value map. The descriptor methods pair constants with descriptor values by
 * position, so the constants must be declared in the same order as the descriptor's values.
 * UNRECOGNIZED stands for numbers outside the known set, and getNumber and getValueDescriptor
 * refuse it.
 */
package me.welrenor.spcharedittool.protoBean;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum EnumChatRoomAction implements ProtocolMessageEnum {
    ChatRoomActionBlank(0),
    ChatRoomActionCreate(1),
    ChatRoomActionJoin(2),
    ChatRoomActionSilence(3),
    ChatRoomActionVibrate(4),
    ChatRoomActionMention(5),
    ChatRoomActionKick(6),
    ChatRoomActionLeave(7),
    ChatRoomActionDismiss(8),
    ChatRoomActionRecall(9),
    /**
     * Declared last, so its ordinal (10) lies past the known values and never indexes the
     * descriptor list; getNumber never returns its -1.
     */
    UNRECOGNIZED(-1);

    /**
     * These are compile-time copies of each constant's number, so they work as switch case labels;
     * they are listed by name, not by number.
     */
    public static final int ChatRoomActionBlank_VALUE = 0;
    public static final int ChatRoomActionCreate_VALUE = 1;
    public static final int ChatRoomActionDismiss_VALUE = 8;
    public static final int ChatRoomActionJoin_VALUE = 2;
    public static final int ChatRoomActionKick_VALUE = 6;
    public static final int ChatRoomActionLeave_VALUE = 7;
    public static final int ChatRoomActionMention_VALUE = 5;
    public static final int ChatRoomActionRecall_VALUE = 9;
    public static final int ChatRoomActionSilence_VALUE = 3;
    public static final int ChatRoomActionVibrate_VALUE = 4;
    private static final Internal.EnumLiteMap<EnumChatRoomAction> internalValueMap = new Internal.EnumLiteMap<EnumChatRoomAction>() {
        public EnumChatRoomAction findValueByNumber(int number) {
            return EnumChatRoomAction.forNumber(number);
        }
    };
    private static final EnumChatRoomAction[] VALUES = values();
    private final int value;

    private EnumChatRoomAction(int value) {
        this.value = value;
    }

    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static EnumChatRoomAction valueOf(int number) {
        return forNumber(number);
    }

    /**
     * Returns null, not UNRECOGNIZED, for unknown numbers: 9 gives ChatRoomActionRecall, but 10 or
     * -1 give null.
     */
    public static EnumChatRoomAction forNumber(int number) {
        switch (number) {
            case 0:
                return ChatRoomActionBlank;
            case 1:
                return ChatRoomActionCreate;
            case 2:
                return ChatRoomActionJoin;
            case 3:
                return ChatRoomActionSilence;
            case 4:
                return ChatRoomActionVibrate;
            case 5:
                return ChatRoomActionMention;
            case 6:
                return ChatRoomActionKick;
            case 7:
                return ChatRoomActionLeave;
            case 8:
                return ChatRoomActionDismiss;
            case 9:
                return ChatRoomActionRecall;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<EnumChatRoomAction> internalGetValueMap() {
        return internalValueMap;
    }

    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        if (this != UNRECOGNIZED) {
            // Looks up by ordinal, so ChatRoomActionKick (ordinal 6) maps to the descriptor's
            // seventh value; reordering the constants would pair them with the wrong descriptors.
            return getDescriptor().getValues().get(ordinal());
        }
        throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
    }

    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        return IMChatRoomActionOuterClass.getDescriptor().getEnumTypes().get(0);
    }

    public static EnumChatRoomAction valueOf(Descriptors.EnumValueDescriptor desc) {
        // This is an identity check, so a descriptor from another enum type is rejected even if
        // its index is in range.
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        } else if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        } else {
            return VALUES[desc.getIndex()];
        }
    }
}
