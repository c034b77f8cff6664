/*
 * Converts message content type numbers 0 to 7 into named constants and back, and links each
 * constant to its protobuf enum value descriptor from EnumMessageContentOuterClass. forNumber
 * backs valueOf(int) and the value map, so all number lookups agree. Descriptor lookups pair
 * constants with descriptor values by position, so the constants must be declared in the
 * descriptor's order.
 */
package me.welrenor.spcharedittool.protoBean;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum EnumMessageContent implements ProtocolMessageEnum {
    ContentTypeNone(0),
    ContentTypeText(1),
    ContentTypeImage(2),
    ContentTypeAudio(3),
    ContentTypeFile(4),
    ContentTypeVideo(5),
    ContentTypeRedEnvelope(6),
    ContentTypeCustom(7),
    /**
     * Has ordinal 8 and value -1; it marks a number this code does not know, so getNumber and
     * getValueDescriptor throw for it.
     */
    UNRECOGNIZED(-1);

    /**
     * Each number is a compile-time constant for switch labels, kept in name order;
     * ContentTypeRedEnvelope_VALUE, for instance, equals ContentTypeRedEnvelope's 6.
     */
    public static final int ContentTypeAudio_VALUE = 3;
    public static final int ContentTypeCustom_VALUE = 7;
    public static final int ContentTypeFile_VALUE = 4;
    public static final int ContentTypeImage_VALUE = 2;
    public static final int ContentTypeNone_VALUE = 0;
    public static final int ContentTypeRedEnvelope_VALUE = 6;
    public static final int ContentTypeText_VALUE = 1;
    public static final int ContentTypeVideo_VALUE = 5;
    private static final Internal.EnumLiteMap<EnumMessageContent> internalValueMap = new Internal.EnumLiteMap<EnumMessageContent>() {
        public EnumMessageContent findValueByNumber(int number) {
            return EnumMessageContent.forNumber(number);
        }
    };
    private static final EnumMessageContent[] VALUES = values();
    private final int value;

    private EnumMessageContent(int value) {
        this.value = value;
    }

    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static EnumMessageContent valueOf(int number) {
        return forNumber(number);
    }

    /**
     * Unknown numbers such as 8 or -1 return null, so callers must check for null; valueOf(int)
     * behaves the same.
     */
    public static EnumMessageContent forNumber(int number) {
        switch (number) {
            case 0:
                return ContentTypeNone;
            case 1:
                return ContentTypeText;
            case 2:
                return ContentTypeImage;
            case 3:
                return ContentTypeAudio;
            case 4:
                return ContentTypeFile;
            case 5:
                return ContentTypeVideo;
            case 6:
                return ContentTypeRedEnvelope;
            case 7:
                return ContentTypeCustom;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<EnumMessageContent> internalGetValueMap() {
        return internalValueMap;
    }

    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        if (this != UNRECOGNIZED) {
            return getDescriptor().getValues().get(ordinal());
        }
        throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
    }

    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        // Takes the first enum type of that file's descriptor.
        return EnumMessageContentOuterClass.getDescriptor().getEnumTypes().get(0);
    }

    public static EnumMessageContent valueOf(Descriptors.EnumValueDescriptor desc) {
        // Compared by identity, so only descriptors of this exact enum type pass; index -1 yields
        // UNRECOGNIZED, and any other index selects VALUES[index], so index 7 gives
        // ContentTypeCustom.
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        } else if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        } else {
            return VALUES[desc.getIndex()];
        }
    }
}
