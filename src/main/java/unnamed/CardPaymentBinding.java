/*
 * Binds a card payment screen to a CardDetailsViewModel and a Card through dirty bits. Change
 * callbacks and setters OR bits into dirtyFlags under the instance lock and then request a rebind.
 * executeBindings takes and clears the flags, recomputes only the values whose masks match, and
 * pushes them to the views. Each view-model LiveData is registered again during a rebind under a
 * local field id, and onFieldChange routes that id back to its handler. The included toolbar
 * binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package unnamed;

import androidx.core.text.HtmlCompat;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import fr.melvania.android.model.CardPaymentOption;
import fr.melvania.android.model.cards.Card;
import fr.melvania.android.ui.components.CreditCard;
import fr.melvania.android.ui.components.CreditCardDetail;

/**
 * Dirty bits: 1 cardImage, 2 the view model, 4 cardSource, 8 cardName, 16 the toolbar, 32
 * accountLabel, 64 the card, 128 a full rebind. The masks in executeBindings() are unions of these bits.
 */
public final class CardPaymentBinding extends CardPaymentBindingBase {
   /**
    * Ten binding slots, the same count that mapBindings fills.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
   /**
    * Maps two view ids to slots 8 and 9, which reach the superclass constructor as its two
    * MaterialButton arguments.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Starts with every bit set until invalidateAll(), called at the end of the constructor, replaces it with
    * 128.
    */
   public long dirtyFlags = -1L;
   public final TextView labelView;
   public final CreditCard creditCardView;
   public final TextView subtitleView;
   public final TextView paymentLabelView;
   public final TextView titleView;
   public final CreditCardDetail creditCardDetailView;

   static {
      String[] layouts = new String[]{"toolbar"};
      // The toolbar include sits inside slot 0 and takes slot 7, which the private constructor
      // casts to ToolbarBinding.
      sIncludes.setIncludes(0, layouts, new int[]{7}, new int[]{2131624426});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131427884, 8);
      sViewsWithIds.put(2131427885, 9);
   }

   public CardPaymentBinding(DataBindingComponent component, View root) {
      // mapBindings returns the ten slot objects: 0 is the root layout, 1 to 6 are the bound
      // views, 7 is the toolbar binding, and 8 and 9 are the buttons.
      this(component, root, ViewDataBinding.mapBindings(component, root, 10, sIncludes, sViewsWithIds));
   }

   private CardPaymentBinding(DataBindingComponent component, View root, Object[] args) {
      super(component, root, (MaterialButton)args[8], (MaterialButton)args[9], (ToolbarBinding)args[7]);
      ((LinearLayout)args[0]).setTag(null);
      // Each view is taken from its slot, and its tag is cleared once a field holds it.
      this.labelView = (TextView)args[1];
      this.labelView.setTag(null);
      this.creditCardView = (CreditCard)args[2];
      this.creditCardView.setTag(null);
      this.subtitleView = (TextView)args[3];
      this.subtitleView.setTag(null);
      this.paymentLabelView = (TextView)args[4];
      this.paymentLabelView.setTag(null);
      this.titleView = (TextView)args[5];
      this.titleView.setTag(null);
      this.creditCardDetailView = (CreditCardDetail)args[6];
      this.creditCardDetailView.setTag(null);
      ToolbarBinding toolbarBinding = this.toolbar;
      if (toolbarBinding != null) {
         // Links the included toolbar back to this binding as its containing binding.
         toolbarBinding.mContainingBinding = this;
      }
      // Stores this binding on the root view under a keyed tag, so it can be retrieved from that
      // view.
      root.setTag(2131428222, this);
      // Runs last because it touches the toolbar and requests a rebind, and both need every field
      // already set.
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      // Reads its own flags under the lock; when none are set, the answer comes from the toolbar
      // binding.
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return this.toolbar.hasPendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 128 is part of every mask in executeBindings(), so every branch runs on the next pass.
         this.dirtyFlags = 128L;
      }

      this.toolbar.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId is the index given to updateRegistration or updateLiveDataRegistration. An
      // unknown id returns false, so no rebind follows.
      switch(localFieldId) {
         case 0:
            return this.onChangeViewModelCardImage((LiveData)object, fieldId);
         case 1:
            return this.onChangeViewModel((CardDetailsViewModel)object, fieldId);
         case 2:
            return this.onChangeViewModelCardSource((LiveData)object, fieldId);
         case 3:
            return this.onChangeViewModelCardName((LiveData)object, fieldId);
         case 4:
            return this.onChangeToolbar((ToolbarBinding)object, fieldId);
         case 5:
            return this.onChangeViewModelAccountLabel((LiveData)object, fieldId);
         default:
            return false;
      }
   }

   private boolean onChangeViewModelCardImage(LiveData<String> cardImage, int fieldId) {
      // Only fieldId 0 sets bit 1; any other id returns false and leaves dirtyFlags alone. The
      // five handlers below follow the same pattern, each with its own bit.
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
   }

   private boolean onChangeViewModel(CardDetailsViewModel viewModel, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
   }

   private boolean onChangeViewModelCardSource(LiveData<Card> cardSource, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }
   }

   private boolean onChangeViewModelCardName(LiveData<String> cardName, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      }
   }

   private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 16L;
            return true;
         }
      }
   }

   private boolean onChangeViewModelAccountLabel(LiveData<String> accountLabel, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 32L;
            return true;
         }
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.toolbar.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final void setViewModel(CardDetailsViewModel viewModel) {
      // Index 1 routes later view-model change notifications to onChangeViewModel. Bit 2 makes
      // every view-model branch of executeBindings run.
      this.updateRegistration(1, viewModel);
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(16);
      this.requestRebind();
   }

   @Override
   public final void setCard(Card card) {
      // The card is not observed, so only this setter sets bit 64.
      this.card = card;
      synchronized(this) {
         this.dirtyFlags |= 64L;
      }

      this.notifyPropertyChanged(56);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Reading and clearing the flags in one locked step means a change made during this pass
         // sets fresh bits for the next pass instead of being wiped.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Card card = this.card;
      CardDetailsViewModel viewModel = this.viewModel;
      // 192 is 64 | 128, so card values are read on a card change or a full rebind.
      long cardDirtyFlags = dirtyFlags & 192L;
      String cardLast4digits;
      String cardImageUri;
      String cardDisplayName;
      // A null card still yields three nulls, and these are pushed to the detail view when the
      // card bits are set.
      if (cardDirtyFlags != 0L && card != null) {
         cardLast4digits = card.getLast4digits();
         cardImageUri = card.getImage();
         cardDisplayName = card.getName();
      } else {
         cardDisplayName = null;
         cardLast4digits = null;
         cardImageUri = null;
      }

      String cardImageUrl;
      String sourceLast4digits;
      String paymentOptionLabel;
      Spanned cardPaymentTitle;
      Spanned cardPaymentSubtitle;
      // 175 is 1 | 2 | 4 | 8 | 32 | 128, which covers every bit that needs the view model.
      if ((175L & dirtyFlags) != 0L) {
         // 131 is 1 | 2 | 128, so the image is read again when its LiveData changes, the view
         // model is replaced or everything is invalidated. A change to cardName alone (bit 8)
         // skips this branch.
         if ((dirtyFlags & 131L) != 0L) {
            LiveData cardImage;
            if (viewModel != null) {
               cardImage = viewModel.getCardImage();
            } else {
               cardImage = null;
            }

            // Index 0 matches case 0 in onFieldChange(), so a later cardImage change sets bit 1. Indexes 2, 3
            // and 5 follow the same scheme.
            this.updateLiveDataRegistration(0, cardImage);
            if (cardImage != null) {
               cardImageUrl = (String)cardImage.d();
            } else {
               cardImageUrl = null;
            }
         } else {
            cardImageUrl = null;
         }

         // 134 is 2 | 4 | 128; both the card number and the payment label come from the card
         // source.
         if ((dirtyFlags & 134L) != 0L) {
            LiveData cardSource;
            if (viewModel != null) {
               cardSource = viewModel.getCardSource();
            } else {
               cardSource = null;
            }

            this.updateLiveDataRegistration(2, cardSource);
            Card viewModelCardSourceGet;
            if (cardSource != null) {
               viewModelCardSourceGet = (Card)cardSource.d();
            } else {
               viewModelCardSourceGet = null;
            }

            CardPaymentOption cardPaymentOption;
            // With no source card, both the number and the option label end up null.
            if (viewModelCardSourceGet != null) {
               sourceLast4digits = viewModelCardSourceGet.getLast4digits();
               cardPaymentOption = viewModelCardSourceGet.getPaymentOption();
            } else {
               cardPaymentOption = null;
               sourceLast4digits = null;
            }

            paymentOptionLabel = cardPaymentOption != null ? cardPaymentOption.getLongLabel() : null;
         } else {
            paymentOptionLabel = null;
            sourceLast4digits = null;
         }

         // 138 is 2 | 8 | 128. The name is formatted into a string resource, and the result is
         // parsed as HTML with flags 0.
         if ((dirtyFlags & 138L) != 0L) {
            LiveData cardName;
            if (viewModel != null) {
               cardName = viewModel.getCardName();
            } else {
               cardName = null;
            }

            this.updateLiveDataRegistration(3, cardName);
            String cardNameValue = cardName != null ? (String)cardName.d() : null;
            cardPaymentTitle = HtmlCompat.fromHtml(this.labelView.getResources().getString(2132083781, cardNameValue), 0);
         } else {
            cardPaymentTitle = null;
         }

         // 162 is 2 | 32 | 128; the account label feeds a second HTML-parsed resource string.
         if ((dirtyFlags & 162L) != 0L) {
            LiveData accountLabel;
            if (viewModel != null) {
               accountLabel = viewModel.getAccountLabel();
            } else {
               accountLabel = null;
            }

            this.updateLiveDataRegistration(5, accountLabel);
            String accountLabelValue = accountLabel != null ? (String)accountLabel.d() : null;
            cardPaymentSubtitle = HtmlCompat.fromHtml(this.subtitleView.getResources().getString(2132084124, accountLabelValue), 0);
         } else {
            cardPaymentSubtitle = null;
         }
      } else {
         cardPaymentSubtitle = null;
         cardPaymentTitle = null;
         cardImageUrl = null;
         paymentOptionLabel = null;
         sourceLast4digits = null;
      }

      // Each view update tests the same mask as the branch that computed its value, so a value
      // left null by a skipped branch never overwrites the view.
      if ((138L & dirtyFlags) != 0L) {
         TextViewUtils.setTextIfChanged(this.labelView, cardPaymentTitle);
      }

      if ((134L & dirtyFlags) != 0L) {
         this.creditCardView.setCardNumber(sourceLast4digits);
         TextViewUtils.setTextIfChanged(this.paymentLabelView, paymentOptionLabel);
      }

      if ((131L & dirtyFlags) != 0L) {
         this.creditCardView.setImageUrl(cardImageUrl);
      }

      if ((162L & dirtyFlags) != 0L) {
         TextViewUtils.setTextIfChanged(this.subtitleView, cardPaymentSubtitle);
      }

      // Only invalidateAll sets bit 128, so the static title and the toolbar title and icon are
      // set once per full rebind.
      if ((128L & dirtyFlags) != 0L) {
         TextView titleViewGetResources = this.titleView;
         TextViewUtils.setTextIfChanged(titleViewGetResources, titleViewGetResources.getResources().getString(2132083779));
         ToolbarBindingAdapters.setToolbarTitle(this.mRoot, 2132084126, this.toolbar);
         ToolbarBindingAdapters.setToolbarIcon(this.mRoot, 2131231102, this.toolbar);
      }

      // Uses the card mask computed above, so the detail view follows the Card passed to setCard,
      // not the card source of the view model.
      if (cardDirtyFlags != 0L) {
         this.creditCardDetailView.setCardName(cardDisplayName);
         this.creditCardDetailView.setCardNumber(cardLast4digits);
         this.creditCardDetailView.setImageUrl(cardImageUri);
      }

      // The toolbar runs its own pending bindings after this binding has updated its views.
      this.toolbar.executePendingBindings();
   }
}
