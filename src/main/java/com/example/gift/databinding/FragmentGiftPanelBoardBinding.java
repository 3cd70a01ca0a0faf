/*
 * Holds final, typed references to each view with an id in the gift panel board layout, plus the
 * binding of its included send-one-gift layout, so callers reach views without searching the tree.
 * The static inflate and bind methods pass the fixed layout id to ViewDataBinding together with a
 * binding component, either the default one or one the caller supplies. A concrete subclass fills
 * every field once through the constructor, and the fields never change after that.
 */
package com.example.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.gift.R;
import com.example.gift.widget.DotGuideView;

/**
 * Abstract because the subclass owns dirty tracking and rebinding; this type only exposes views
 * and factory methods.
 */
public abstract class FragmentGiftPanelBoardBinding extends ViewDataBinding {

  @NonNull
  public final View bg;

  @NonNull
  public final ConstraintLayout clAudioRoomTop;

  @NonNull
  public final ConstraintLayout clCount;

  @NonNull
  public final ConstraintLayout clGiftList;

  @NonNull
  public final ConstraintLayout clNaming;

  @NonNull
  public final ConstraintLayout clTarget;

  @NonNull
  public final DotGuideView dotGuide;

  @NonNull
  public final View emptyBg;

  /**
   * These are ConstraintLayout groups: a group's visibility is applied to all views it references
   * in the layout, so callers can toggle a group instead of each view.
   */
  @NonNull
  public final Group gAudioRoomMany;

  @NonNull
  public final Group gAudioRoomOne;

  @NonNull
  public final Group gEmpty;

  @NonNull
  public final ImageView imageView1;

  /**
   * Binding of the included send-one-gift layout rather than a plain view; the subclass registers
   * it as a contained binding, so its rebinding, pending state and lifecycle owner follow this
   * binding.
   */
  @NonNull
  public final LayoutSendOneGiftBinding layoutSendOneGift;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerAudioRoomTarget;

  @NonNull
  public final RecyclerView recyclerCount;

  @NonNull
  public final RecyclerView recyclerTarget;

  @NonNull
  public final TextView tvDiamondCount;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSendGift;

  @NonNull
  public final TextView tvTitleBag;

  @NonNull
  public final TextView tvTitleGift;

  @NonNull
  public final TextView tvTitlePrank;

  @NonNull
  public final TextView tvTitleProp;

  @NonNull
  public final TextView tvTitleStore;

  @NonNull
  public final View vUnderline;

  @NonNull
  public final ViewPager viewPagerBag;

  @NonNull
  public final ViewPager viewPagerGift;

  @NonNull
  public final ViewPager viewPagerPrank;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvBlindBox;

  @NonNull
  public final ImageView ivNamingGift, ivNaming2;

  @NonNull
  public final TextView tvNamingUserName, tvNamingGift;

  @NonNull
  public final ImageView ivAudioRoomTarget, ivAudioRoomTargetAll;

  @NonNull
  public final TextView tvAudioRoomTarget;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView textView2;

  /**
   * Top element of the layout; the subclass passes slot 0 of its mapped views, the same view it
   * treats as the binding root.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Parameter order is roughly alphabetical and differs from field order, and the subclass's super
   * call matches it by position, so adding or moving a view means editing both together; for
   * example ivNaming2 precedes ivNamingGift, and root sits between recyclerTarget and textView2.
   */
  public FragmentGiftPanelBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, ConstraintLayout clAudioRoomTop, ConstraintLayout clCount,
      ConstraintLayout clGiftList, ConstraintLayout clNaming, ConstraintLayout clTarget,
      DotGuideView dotGuide, View emptyBg, Group gAudioRoomMany, Group gAudioRoomOne,
      Group gEmpty, ImageView imageView1, LayoutSendOneGiftBinding layoutSendOneGift,
      ImageView ivAudioRoomTarget, ImageView ivAudioRoomTargetAll, ImageView ivNaming2,
      ImageView ivNamingGift, FrameLayout layoutAd, View line,
      RecyclerView recyclerAudioRoomTarget, RecyclerView recyclerCount, RecyclerView recyclerTarget,
      ConstraintLayout root, TextView textView2, TextView tvAudioRoomTarget, TextView tvBlindBox,
      TextView tvCount,TextView tvDiamondCount,
      TextView tvMemberTitle, TextView tvNamingGift, TextView tvNamingUserName,
      TextView tvPay, TextView tvSendGift, TextView tvTarget, TextView tvTitleBag,
      TextView tvTitleGift, TextView tvTitlePrank, TextView tvTitleProp, TextView tvTitleStore,
      View vUnderline, ViewPager viewPagerBag, ViewPager viewPagerGift,
      ViewPager viewPagerPrank) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1 for
    // its single observed child, the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.clGiftList = clGiftList;
    this.clCount = clCount;
    this.clAudioRoomTop = clAudioRoomTop;
    this.clNaming = clNaming;
    this.clTarget = clTarget;
    this.dotGuide = dotGuide;
    this.emptyBg = emptyBg;
    this.gAudioRoomMany = gAudioRoomMany;
    this.gAudioRoomOne = gAudioRoomOne;
    this.gEmpty = gEmpty;
    this.imageView1 = imageView1;
    this.layoutSendOneGift = layoutSendOneGift;
    this.ivAudioRoomTarget = ivAudioRoomTarget;
    this.ivAudioRoomTargetAll = ivAudioRoomTargetAll;
    this.ivNaming2 = ivNaming2;
    this.ivNamingGift = ivNamingGift;
    this.layoutAd = layoutAd;
    this.line = line;
    this.recyclerAudioRoomTarget = recyclerAudioRoomTarget;
    this.recyclerCount = recyclerCount;
    this.recyclerTarget = recyclerTarget;
    this.root = root;
    this.textView2 = textView2;
    this.tvAudioRoomTarget = tvAudioRoomTarget;
    this.tvBlindBox = tvBlindBox;
    this.tvCount = tvCount;

    this.tvDiamondCount = tvDiamondCount;

    this.tvMemberTitle = tvMemberTitle;
    this.tvNamingGift = tvNamingGift;
    this.tvNamingUserName = tvNamingUserName;
    this.tvPay = tvPay;
    this.tvSendGift = tvSendGift;
    this.tvTarget = tvTarget;
    this.tvTitleBag = tvTitleBag;
    this.tvTitleGift = tvTitleGift;
    this.tvTitlePrank = tvTitlePrank;
    this.tvTitleProp = tvTitleProp;
    this.tvTitleStore = tvTitleStore;
    this.vUnderline = vUnderline;
    this.viewPagerBag = viewPagerBag;
    this.viewPagerGift = viewPagerGift;
    this.viewPagerPrank = viewPagerPrank;
  }

  /**
   * Inflates with no parent, so no container supplies layout params and nothing is attached, using
   * the default binding component.
   */
  @NonNull
  public static FragmentGiftPanelBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads that take an explicit component are the ones that inflate; the others
   * only supply DataBindingUtil's default component.
   */
  @Deprecated
  @NonNull
  public static FragmentGiftPanelBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftPanelBoardBinding>inflateInternal(inflater, R.layout.fragment_gift_panel_board, null, false, component);
  }

  @NonNull
  public static FragmentGiftPanelBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftPanelBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params; with
    // attachToRoot true the inflated tree is added to root.
    return ViewDataBinding.<FragmentGiftPanelBoardBinding>inflateInternal(inflater, R.layout.fragment_gift_panel_board, root, attachToRoot, component);
  }

  /**
   * view must be the root of an inflated fragment_gift_panel_board layout.
   */
  public static FragmentGiftPanelBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftPanelBoardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general binding; the layout id selects
    // the concrete class.
    return (FragmentGiftPanelBoardBinding)bind(component, view, R.layout.fragment_gift_panel_board);
  }
}
