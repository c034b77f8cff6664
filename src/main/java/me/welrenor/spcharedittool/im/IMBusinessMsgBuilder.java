/*
 * Wraps one protobuf message in an IMBusinessMsg envelope, setting the envelope's type tag and
 * filling the field that matches the message's class. The builder overload builds its message
 * first and then goes through the same lookup.
 */
package me.welrenor.spcharedittool.im;

import androidx.core.util.Supplier;

import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;

import java.util.HashMap;
import java.util.Map;

import me.welrenor.spcharedittool.protoBean.EnumMessage;
import me.welrenor.spcharedittool.protoBean.IMAuthAction;
import me.welrenor.spcharedittool.protoBean.IMBroadcast;
import me.welrenor.spcharedittool.protoBean.IMBusinessMsg;
import me.welrenor.spcharedittool.protoBean.IMChatRoom;
import me.welrenor.spcharedittool.protoBean.IMErrorMessage;
import me.welrenor.spcharedittool.protoBean.IMHeartBeat;

/**
 * 根据proto对象的类型包装成对应类型的IMBusinessMsg
 */
class IMBusinessMsgBuilder {


  /**
   * Dispatch uses the exact runtime class, so a subclass or any other type throws RuntimeException
   * and a null bean fails at getClass. The map is rebuilt on every call, and only the chosen
   * supplier touches the shared builder.
   */
  public static IMBusinessMsg base(Object bean) {
    IMBusinessMsg.Builder builder = IMBusinessMsg.newBuilder();
    Class clazz = bean.getClass();
    Map<Class, Supplier<IMBusinessMsg.Builder>> map = new HashMap<Class, Supplier<IMBusinessMsg.Builder>>();

    map.put(IMChatRoom.class, () -> builder.setType(EnumMessage.TypeChatRoom).setChatRoom((IMChatRoom) bean));

    map.put(IMHeartBeat.class, () -> builder.setType(EnumMessage.TypeHeartBeat).setHeatBeat((IMHeartBeat) bean));
    map.put(IMAuthAction.class, () -> builder.setType(EnumMessage.TypeAuthAction).setAuthAction((IMAuthAction) bean));
    map.put(IMErrorMessage.class, () -> builder.setType(EnumMessage.TypeError).setError((IMErrorMessage) bean));
    map.put(IMBroadcast.class, () -> builder.setType(EnumMessage.TypeBroadcast).setBroadcast((IMBroadcast) bean));
    Supplier<IMBusinessMsg.Builder> builderSupplier = map.get(clazz);
    if (builderSupplier == null) {
      throw new RuntimeException("类名不对");
    }
    return builderSupplier.get().build();
  }


  public static IMBusinessMsg base(GeneratedMessageV3.Builder<?> builder) {
    // The cast lets build() return a Message, whose class then selects the envelope field.
    return base(((Message.Builder) builder).build());
  }

}
