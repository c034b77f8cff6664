/*
 * Binds the fragment_thend layout to typed, non-null references so fragment code can reach its
 * controls without repeated lookups. inflate expands the layout, optionally adds it to a parent,
 * and passes the root to bind. bind finds all 57 child views by ID (53 ToggleButtons, three
 * Buttons and one AutoItemLayout) and stops at the first one that is absent. Only when every
 * lookup succeeds does it call the private constructor, which stores each view in a final field.
 * The binding keeps no other state, and the views it exposes stay inside the hierarchy whose root
 * getRoot returns.
 */
package me.welrenor.spcharedittool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.view.AutoItemLayout;

/**
 * Instances exist only after a complete, successful bind, so every public field is non-null for
 * the life of the object and needs no null check. The fields point into the inflated view tree, so
 * holding the binding also holds that tree.
 */
public final class FragmentThendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields of all three view types are ordered alphabetically by name. This is the same order bind
   * looks them up in and the order of the constructor's parameters.
   */
  @NonNull
  public final ToggleButton big;

  @NonNull
  public final ToggleButton bigdan;

  @NonNull
  public final ToggleButton bigshuang;

  /**
   * btnClear, btnCopy and btnShare are plain Buttons, not ToggleButtons. bind finds them under
   * btn_clear, btn_copy and btn_share: the field name is the ID with its underscores dropped and
   * the following letter capitalized.
   */
  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ToggleButton dan;

  @NonNull
  public final ToggleButton hongbo;

  @NonNull
  public final ToggleButton hongdan;

  @NonNull
  public final ToggleButton hongshuang;

  @NonNull
  public final ToggleButton huo;

  @NonNull
  public final ToggleButton jiaqin;

  @NonNull
  public final ToggleButton jin;

  @NonNull
  public final ToggleButton lanbo;

  @NonNull
  public final ToggleButton landan;

  @NonNull
  public final ToggleButton lanshuang;

  @NonNull
  public final ToggleButton lvbo;

  @NonNull
  public final ToggleButton lvdan;

  @NonNull
  public final ToggleButton lvshuang;

  @NonNull
  public final ToggleButton mu;

  /**
   * This is the only AutoItemLayout field. Its ID, screenBallGroup, is used unchanged as the field
   * name, unlike the underscore IDs.
   */
  @NonNull
  public final AutoItemLayout screenBallGroup;

  /**
   * The twelve shengxiao fields come from IDs such as shengxiao_gou. The underscore is dropped and
   * the suffix capitalized, giving shengxiaoGou.
   */
  @NonNull
  public final ToggleButton shengxiaoGou;

  @NonNull
  public final ToggleButton shengxiaoHou;

  @NonNull
  public final ToggleButton shengxiaoHu;

  @NonNull
  public final ToggleButton shengxiaoJi;

  @NonNull
  public final ToggleButton shengxiaoLong;

  @NonNull
  public final ToggleButton shengxiaoMa;

  @NonNull
  public final ToggleButton shengxiaoNiu;

  @NonNull
  public final ToggleButton shengxiaoShe;

  @NonNull
  public final ToggleButton shengxiaoShu;

  @NonNull
  public final ToggleButton shengxiaoTu;

  @NonNull
  public final ToggleButton shengxiaoYang;

  @NonNull
  public final ToggleButton shengxiaoZhu;

  @NonNull
  public final ToggleButton shuang;

  @NonNull
  public final ToggleButton shui;

  @NonNull
  public final ToggleButton small;

  @NonNull
  public final ToggleButton smalldan;

  @NonNull
  public final ToggleButton smallshuang;

  /**
   * tou0 through tou4 map to the IDs tou_0 through tou_4, five toggles in all.
   */
  @NonNull
  public final ToggleButton tou0;

  @NonNull
  public final ToggleButton tou1;

  @NonNull
  public final ToggleButton tou2;

  @NonNull
  public final ToggleButton tou3;

  @NonNull
  public final ToggleButton tou4;

  @NonNull
  public final ToggleButton tu;

  /**
   * wei0 through wei9 map to wei_0 through wei_9. weiBig and weiSmall follow from wei_big and
   * wei_small. Because the digit 9 sorts before B, wei9 comes before weiBig.
   */
  @NonNull
  public final ToggleButton wei0;

  @NonNull
  public final ToggleButton wei1;

  @NonNull
  public final ToggleButton wei2;

  @NonNull
  public final ToggleButton wei3;

  @NonNull
  public final ToggleButton wei4;

  @NonNull
  public final ToggleButton wei5;

  @NonNull
  public final ToggleButton wei6;

  @NonNull
  public final ToggleButton wei7;

  @NonNull
  public final ToggleButton wei8;

  @NonNull
  public final ToggleButton wei9;

  @NonNull
  public final ToggleButton weiBig;

  @NonNull
  public final ToggleButton weiSmall;

  @NonNull
  public final ToggleButton yeshou;

  /**
   * This is private, so bind is the only way to get an instance. Most parameters share the type
   * ToggleButton, so passing two of them in swapped positions still compiles; for example, giving
   * wei1 where wei0 belongs would silently bind the wrong view. The argument list in bind must
   * keep exactly this order.
   */
  private FragmentThendBinding(@NonNull LinearLayout rootView, @NonNull ToggleButton big,
      @NonNull ToggleButton bigdan, @NonNull ToggleButton bigshuang, @NonNull Button btnClear,
      @NonNull Button btnCopy, @NonNull Button btnShare, @NonNull ToggleButton dan,
      @NonNull ToggleButton hongbo, @NonNull ToggleButton hongdan, @NonNull ToggleButton hongshuang,
      @NonNull ToggleButton huo, @NonNull ToggleButton jiaqin, @NonNull ToggleButton jin,
      @NonNull ToggleButton lanbo, @NonNull ToggleButton landan, @NonNull ToggleButton lanshuang,
      @NonNull ToggleButton lvbo, @NonNull ToggleButton lvdan, @NonNull ToggleButton lvshuang,
      @NonNull ToggleButton mu, @NonNull AutoItemLayout screenBallGroup,
      @NonNull ToggleButton shengxiaoGou, @NonNull ToggleButton shengxiaoHou,
      @NonNull ToggleButton shengxiaoHu, @NonNull ToggleButton shengxiaoJi,
      @NonNull ToggleButton shengxiaoLong, @NonNull ToggleButton shengxiaoMa,
      @NonNull ToggleButton shengxiaoNiu, @NonNull ToggleButton shengxiaoShe,
      @NonNull ToggleButton shengxiaoShu, @NonNull ToggleButton shengxiaoTu,
      @NonNull ToggleButton shengxiaoYang, @NonNull ToggleButton shengxiaoZhu,
      @NonNull ToggleButton shuang, @NonNull ToggleButton shui, @NonNull ToggleButton small,
      @NonNull ToggleButton smalldan, @NonNull ToggleButton smallshuang, @NonNull ToggleButton tou0,
      @NonNull ToggleButton tou1, @NonNull ToggleButton tou2, @NonNull ToggleButton tou3,
      @NonNull ToggleButton tou4, @NonNull ToggleButton tu, @NonNull ToggleButton wei0,
      @NonNull ToggleButton wei1, @NonNull ToggleButton wei2, @NonNull ToggleButton wei3,
      @NonNull ToggleButton wei4, @NonNull ToggleButton wei5, @NonNull ToggleButton wei6,
      @NonNull ToggleButton wei7, @NonNull ToggleButton wei8, @NonNull ToggleButton wei9,
      @NonNull ToggleButton weiBig, @NonNull ToggleButton weiSmall, @NonNull ToggleButton yeshou) {
    this.rootView = rootView;
    this.big = big;
    this.bigdan = bigdan;
    this.bigshuang = bigshuang;
    this.btnClear = btnClear;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.dan = dan;
    this.hongbo = hongbo;
    this.hongdan = hongdan;
    this.hongshuang = hongshuang;
    this.huo = huo;
    this.jiaqin = jiaqin;
    this.jin = jin;
    this.lanbo = lanbo;
    this.landan = landan;
    this.lanshuang = lanshuang;
    this.lvbo = lvbo;
    this.lvdan = lvdan;
    this.lvshuang = lvshuang;
    this.mu = mu;
    this.screenBallGroup = screenBallGroup;
    this.shengxiaoGou = shengxiaoGou;
    this.shengxiaoHou = shengxiaoHou;
    this.shengxiaoHu = shengxiaoHu;
    this.shengxiaoJi = shengxiaoJi;
    this.shengxiaoLong = shengxiaoLong;
    this.shengxiaoMa = shengxiaoMa;
    this.shengxiaoNiu = shengxiaoNiu;
    this.shengxiaoShe = shengxiaoShe;
    this.shengxiaoShu = shengxiaoShu;
    this.shengxiaoTu = shengxiaoTu;
    this.shengxiaoYang = shengxiaoYang;
    this.shengxiaoZhu = shengxiaoZhu;
    this.shuang = shuang;
    this.shui = shui;
    this.small = small;
    this.smalldan = smalldan;
    this.smallshuang = smallshuang;
    this.tou0 = tou0;
    this.tou1 = tou1;
    this.tou2 = tou2;
    this.tou3 = tou3;
    this.tou4 = tou4;
    this.tu = tu;
    this.wei0 = wei0;
    this.wei1 = wei1;
    this.wei2 = wei2;
    this.wei3 = wei3;
    this.wei4 = wei4;
    this.wei5 = wei5;
    this.wei6 = wei6;
    this.wei7 = wei7;
    this.wei8 = wei8;
    this.wei9 = wei9;
    this.weiBig = weiBig;
    this.weiSmall = weiSmall;
    this.yeshou = yeshou;
  }

  /**
   * This returns the same LinearLayout that bind received, on every call. It is the view a
   * fragment hands back as its content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflated root has no parent-derived layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root that bind
    // expects, not the parent. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_thend, parent, false);
    if (attachToParent) {
      // Attaching is a separate step after inflation. A true attachToParent with a null parent
      // fails here with a NullPointerException.
      parent.addView(root);
    }
    // Every path, attached or not, ends in bind, so inflated bindings get the same all-or-nothing
    // check as bindings over existing views.
    return bind(root);
  }

  @NonNull
  public static FragmentThendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup either falls through to the next one or breaks out of this labeled block.
    // Reaching the constructor call means no break happened, so no view was missing. Leaving the
    // block by break skips the return and lands on the exception below.
    missingId: {
      // id is assigned before each lookup, never after. Whatever the break point, id then holds
      // the ID of the view that was not found.
      id = R.id.big;
      // findChildViewById is generic, so the declared variable type decides the cast. A view that
      // has this ID but is not a ToggleButton throws ClassCastException here instead of returning
      // null.
      ToggleButton big = ViewBindings.findChildViewById(rootView, id);
      if (big == null) {
        break missingId;
      }

      id = R.id.bigdan;
      ToggleButton bigdan = ViewBindings.findChildViewById(rootView, id);
      if (bigdan == null) {
        break missingId;
      }

      id = R.id.bigshuang;
      ToggleButton bigshuang = ViewBindings.findChildViewById(rootView, id);
      if (bigshuang == null) {
        break missingId;
      }

      // The variable here is typed Button, so a view with ID btn_clear must be a Button or a
      // subclass; a ToggleButton under this ID would also pass.
      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.dan;
      ToggleButton dan = ViewBindings.findChildViewById(rootView, id);
      if (dan == null) {
        break missingId;
      }

      id = R.id.hongbo;
      ToggleButton hongbo = ViewBindings.findChildViewById(rootView, id);
      if (hongbo == null) {
        break missingId;
      }

      id = R.id.hongdan;
      ToggleButton hongdan = ViewBindings.findChildViewById(rootView, id);
      if (hongdan == null) {
        break missingId;
      }

      id = R.id.hongshuang;
      ToggleButton hongshuang = ViewBindings.findChildViewById(rootView, id);
      if (hongshuang == null) {
        break missingId;
      }

      id = R.id.huo;
      ToggleButton huo = ViewBindings.findChildViewById(rootView, id);
      if (huo == null) {
        break missingId;
      }

      id = R.id.jiaqin;
      ToggleButton jiaqin = ViewBindings.findChildViewById(rootView, id);
      if (jiaqin == null) {
        break missingId;
      }

      id = R.id.jin;
      ToggleButton jin = ViewBindings.findChildViewById(rootView, id);
      if (jin == null) {
        break missingId;
      }

      id = R.id.lanbo;
      ToggleButton lanbo = ViewBindings.findChildViewById(rootView, id);
      if (lanbo == null) {
        break missingId;
      }

      id = R.id.landan;
      ToggleButton landan = ViewBindings.findChildViewById(rootView, id);
      if (landan == null) {
        break missingId;
      }

      id = R.id.lanshuang;
      ToggleButton lanshuang = ViewBindings.findChildViewById(rootView, id);
      if (lanshuang == null) {
        break missingId;
      }

      id = R.id.lvbo;
      ToggleButton lvbo = ViewBindings.findChildViewById(rootView, id);
      if (lvbo == null) {
        break missingId;
      }

      id = R.id.lvdan;
      ToggleButton lvdan = ViewBindings.findChildViewById(rootView, id);
      if (lvdan == null) {
        break missingId;
      }

      id = R.id.lvshuang;
      ToggleButton lvshuang = ViewBindings.findChildViewById(rootView, id);
      if (lvshuang == null) {
        break missingId;
      }

      id = R.id.mu;
      ToggleButton mu = ViewBindings.findChildViewById(rootView, id);
      if (mu == null) {
        break missingId;
      }

      // This lookup's cast is to AutoItemLayout, the one lookup in this method that is not a
      // Button or ToggleButton.
      id = R.id.screenBallGroup;
      AutoItemLayout screenBallGroup = ViewBindings.findChildViewById(rootView, id);
      if (screenBallGroup == null) {
        break missingId;
      }

      id = R.id.shengxiao_gou;
      ToggleButton shengxiaoGou = ViewBindings.findChildViewById(rootView, id);
      if (shengxiaoGou == null) {
        break missingId;
      }

      id = R.id.shengxiao_hou;
      ToggleButton shengxiaoHou = ViewBindings.findChildViewById(rootView, id);
      if (shengxiaoHou == null) {
        break missingId;
      }

      id = R.id.shengxiao_hu;
      ToggleButton shengxiaoHu = ViewBindings.findChildViewById(rootView, id);
      if (shengxiaoHu == null) {
        break missingId;
      }

      id = R.id.shengxiao_ji;
      ToggleButton shengxiaoJi = ViewBindings.findChildViewById(rootView, id);
      if (shengxiaoJi == null) {
        break missingId;
      }

      id = R.id.shengxiao_long;
      ToggleButton shengxiaoLong = ViewBindings.findChildViewById(rootView, id);
      if (shengxiaoLong == null) {
        break missingId;
      }

      id = R.id.shengxiao_ma;
      ToggleButton shengxiaoMa = ViewBindings.findChildViewById(rootView, id);
      if (shengxiaoMa == null) {
        break missingId;
      }

      id = R.id.shengxiao_niu;
      ToggleButton shengxiaoNiu = ViewBindings.findChildViewById(rootView, id);
      if (shengxiaoNiu == null) {
        break missingId;
      }

      id = R.id.shengxiao_she;
      ToggleButton shengxiaoShe = ViewBindings.findChildViewById(rootView, id);
      if (shengxiaoShe == null) {
        break missingId;
      }

      id = R.id.shengxiao_shu;
      ToggleButton shengxiaoShu = ViewBindings.findChildViewById(rootView, id);
      if (shengxiaoShu == null) {
        break missingId;
      }

      id = R.id.shengxiao_tu;
      ToggleButton shengxiaoTu = ViewBindings.findChildViewById(rootView, id);
      if (shengxiaoTu == null) {
        break missingId;
      }

      id = R.id.shengxiao_yang;
      ToggleButton shengxiaoYang = ViewBindings.findChildViewById(rootView, id);
      if (shengxiaoYang == null) {
        break missingId;
      }

      id = R.id.shengxiao_zhu;
      ToggleButton shengxiaoZhu = ViewBindings.findChildViewById(rootView, id);
      if (shengxiaoZhu == null) {
        break missingId;
      }

      id = R.id.shuang;
      ToggleButton shuang = ViewBindings.findChildViewById(rootView, id);
      if (shuang == null) {
        break missingId;
      }

      id = R.id.shui;
      ToggleButton shui = ViewBindings.findChildViewById(rootView, id);
      if (shui == null) {
        break missingId;
      }

      id = R.id.small;
      ToggleButton small = ViewBindings.findChildViewById(rootView, id);
      if (small == null) {
        break missingId;
      }

      id = R.id.smalldan;
      ToggleButton smalldan = ViewBindings.findChildViewById(rootView, id);
      if (smalldan == null) {
        break missingId;
      }

      id = R.id.smallshuang;
      ToggleButton smallshuang = ViewBindings.findChildViewById(rootView, id);
      if (smallshuang == null) {
        break missingId;
      }

      id = R.id.tou_0;
      ToggleButton tou0 = ViewBindings.findChildViewById(rootView, id);
      if (tou0 == null) {
        break missingId;
      }

      id = R.id.tou_1;
      ToggleButton tou1 = ViewBindings.findChildViewById(rootView, id);
      if (tou1 == null) {
        break missingId;
      }

      id = R.id.tou_2;
      ToggleButton tou2 = ViewBindings.findChildViewById(rootView, id);
      if (tou2 == null) {
        break missingId;
      }

      id = R.id.tou_3;
      ToggleButton tou3 = ViewBindings.findChildViewById(rootView, id);
      if (tou3 == null) {
        break missingId;
      }

      id = R.id.tou_4;
      ToggleButton tou4 = ViewBindings.findChildViewById(rootView, id);
      if (tou4 == null) {
        break missingId;
      }

      id = R.id.tu;
      ToggleButton tu = ViewBindings.findChildViewById(rootView, id);
      if (tu == null) {
        break missingId;
      }

      id = R.id.wei_0;
      ToggleButton wei0 = ViewBindings.findChildViewById(rootView, id);
      if (wei0 == null) {
        break missingId;
      }

      id = R.id.wei_1;
      ToggleButton wei1 = ViewBindings.findChildViewById(rootView, id);
      if (wei1 == null) {
        break missingId;
      }

      id = R.id.wei_2;
      ToggleButton wei2 = ViewBindings.findChildViewById(rootView, id);
      if (wei2 == null) {
        break missingId;
      }

      id = R.id.wei_3;
      ToggleButton wei3 = ViewBindings.findChildViewById(rootView, id);
      if (wei3 == null) {
        break missingId;
      }

      id = R.id.wei_4;
      ToggleButton wei4 = ViewBindings.findChildViewById(rootView, id);
      if (wei4 == null) {
        break missingId;
      }

      id = R.id.wei_5;
      ToggleButton wei5 = ViewBindings.findChildViewById(rootView, id);
      if (wei5 == null) {
        break missingId;
      }

      id = R.id.wei_6;
      ToggleButton wei6 = ViewBindings.findChildViewById(rootView, id);
      if (wei6 == null) {
        break missingId;
      }

      id = R.id.wei_7;
      ToggleButton wei7 = ViewBindings.findChildViewById(rootView, id);
      if (wei7 == null) {
        break missingId;
      }

      id = R.id.wei_8;
      ToggleButton wei8 = ViewBindings.findChildViewById(rootView, id);
      if (wei8 == null) {
        break missingId;
      }

      id = R.id.wei_9;
      ToggleButton wei9 = ViewBindings.findChildViewById(rootView, id);
      if (wei9 == null) {
        break missingId;
      }

      id = R.id.wei_big;
      ToggleButton weiBig = ViewBindings.findChildViewById(rootView, id);
      if (weiBig == null) {
        break missingId;
      }

      id = R.id.wei_small;
      ToggleButton weiSmall = ViewBindings.findChildViewById(rootView, id);
      if (weiSmall == null) {
        break missingId;
      }

      // This is the last of the 57 lookups. Passing it means every view was found, in the order of
      // the fields.
      id = R.id.yeshou;
      ToggleButton yeshou = ViewBindings.findChildViewById(rootView, id);
      if (yeshou == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout. The arguments follow
      // the constructor's alphabetical parameter order, and that order must match position by
      // position, since most of them have the same type.
      return new FragmentThendBinding((LinearLayout) rootView, big, bigdan, bigshuang, btnClear,
          btnCopy, btnShare, dan, hongbo, hongdan, hongshuang, huo, jiaqin, jin, lanbo, landan,
          lanshuang, lvbo, lvdan, lvshuang, mu, screenBallGroup, shengxiaoGou, shengxiaoHou,
          shengxiaoHu, shengxiaoJi, shengxiaoLong, shengxiaoMa, shengxiaoNiu, shengxiaoShe,
          shengxiaoShu, shengxiaoTu, shengxiaoYang, shengxiaoZhu, shuang, shui, small, smalldan,
          smallshuang, tou0, tou1, tou2, tou3, tou4, tu, wei0, wei1, wei2, wei3, wei4, wei5, wei6,
          wei7, wei8, wei9, weiBig, weiSmall, yeshou);
    }
    // This is reached only through a break, with id set to the first missing view in lookup order.
    // For example, if both btn_copy and wei_9 are absent, only btn_copy is reported, because it is
    // looked up first and stops the search.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException whose message ends with the full resource
    // name from getResourceName, of the form package:id/entry, for example ending in id/btn_copy.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
