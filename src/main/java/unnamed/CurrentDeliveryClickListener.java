/*
 * One click handler type serves several actions on a current-delivery fragment, chosen by kind.
 * Kind 0 opens a contact dialog with the customer's phone number. Kinds 1 and 3 call
 * showDeliveryDialog with the delivery id and log differently named screen events in opposite
 * order. Kind 2 opens either an end-delivery confirmation or a contact dialog carrying store and
 * customer ids. On each click owner is cast to CurrentDeliveryFragment and delivery to Delivery,
 * inputs go into Bundle arguments, and dialogs are shown on the fragment's parent fragment
 * manager.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.calsalia.cocacolaswarm.carrier.db.Delivery;
import com.calsalia.wabi.shareddb.IdContainer;

import app.analytics.EventFactory;
import app.carrier.viewmodel.DeliveryViewModel;
import app.delivery.ui.ConfirmEndDeliveryDialog;
import app.delivery.ui.ContactCustomerDialog;
import app.delivery.ui.ContactCustomerDialog2;
import app.delivery.ui.CurrentDeliveryFragment;

import app.extensions.AppExtensionsKt;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentDeliveryClickListener implements View.OnClickListener {
    /**
     * This value selects the action in onClick, and only 0 to 3 are handled.
     */
    public final int kind;
    public final Object owner;

    public final Object delivery;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: 
                // Throwing null raises a NullPointerException for any kind outside 0 to 3.
                throw null;
            case 3: {
                ((CurrentDeliveryFragment)this.owner).showDeliveryDialog(((Delivery)this.delivery).getId());
                ((CurrentDeliveryFragment)this.owner).getAnalyticsHelper().trackEvent(EventFactory.INSTANCE.screenEvent("OrderClickOrderDetails"));
                return;
            }
            case 2: {
                IdContainer storeId = ((Delivery)this.delivery).getStoreId();
                // Nothing happens when the delivery has no store id.
                if (storeId == null) return;
                Boolean refreshing = ((CurrentDeliveryFragment)this.owner).getCarrierViewModel().getRefreshing().getValue();
                // A null refreshing value counts as false. While refreshing, the end-of-delivery
                // confirmation is shown using the page's delivery_id argument rather than this delivery's
                // id.
                if (refreshing != null ? refreshing.booleanValue() : false) {
                    FragmentManager fragmentManager = ((CurrentDeliveryFragment)this.owner).getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "parentFragmentManager");
                    // The delivery id comes from the fragment's own arguments, and
                    // requireArguments throws if the fragment has none.
                    String string2 = ((CurrentDeliveryFragment)this.owner).requireArguments().getString("delivery_id");
                    String string4 = storeId.getId();
                    String string3 = ((Delivery)this.delivery).getTarget().getCustomer2().getId();
                    // These Kotlin intrinsic checks throw if the manager or any id is null, before
                    // the dialog is built.
                    Intrinsics.checkNotNullParameter(fragmentManager, "manager");
                    Intrinsics.checkNotNullParameter(string2, "deliveryId");
                    Intrinsics.checkNotNullParameter(string4, "storeId");
                    Intrinsics.checkNotNullParameter(string3, "customerId");
                    ConfirmEndDeliveryDialog dialog = new ConfirmEndDeliveryDialog();
                    dialog.setArguments(BundleKt.bundleOf(new Pair<>("arg_delivery_id", string2), new Pair<>("arg_store_id", string4),
                            new Pair<>("arg_customer_id", string3)));
                    AppExtensionsKt.show(dialog, fragmentManager);
                    return;
                }
                // When not refreshing, the dialog gets this delivery's own id, the store and
                // customer ids, and the customer's phone number.
                FragmentManager fragmentManager = ((CurrentDeliveryFragment)this.owner).getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "parentFragmentManager");
                String string2 = ((Delivery)this.delivery).getId();
                String string4 = storeId.getId();
                String string5 = ((Delivery)this.delivery).getTarget().getCustomer2().getId();
                String string6 = ((Delivery)this.delivery).getTarget().getPhoneNumber();
                Intrinsics.checkNotNullParameter(fragmentManager, "manager");
                Intrinsics.checkNotNullParameter(string2, "deliveryId");
                Intrinsics.checkNotNullParameter(string4, "storeId");
                Intrinsics.checkNotNullParameter(string5, "customerId");
                Intrinsics.checkNotNullParameter(string6, "customerPhone");
                ContactCustomerDialog2 dialog = new ContactCustomerDialog2();
                dialog.setArguments(BundleKt.bundleOf(new Pair<>("arg_delivery_id", string2), new Pair<>("arg_store_id", string4),
                        new Pair<>("arg_customer_id", string5), new Pair<>("arg_phone_number", string6)));
                AppExtensionsKt.show(dialog, fragmentManager);
                return;
            }
            case 1: {
                ((CurrentDeliveryFragment)this.owner).getAnalyticsHelper().trackEvent(EventFactory.INSTANCE.screenEvent("OrderClickPrepareOrder"));
                ((CurrentDeliveryFragment)this.owner).showDeliveryDialog(((Delivery)this.delivery).getId());
                return;
            }
            // Kind 0 leaves the switch and runs the code below.
            case 0: 
        }
        FragmentManager fragmentManager = ((CurrentDeliveryFragment)this.owner).getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "parentFragmentManager");
        // Only the customer's phone number is passed, under the key phone_number.
        String string7 = ((Delivery)this.delivery).getTarget().getPhoneNumber();
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(string7, "phoneNumber");
        ContactCustomerDialog dialog = new ContactCustomerDialog();
        Bundle bundle = new Bundle();
        bundle.putString("phone_number", string7);
        dialog.setArguments(bundle);
        AppExtensionsKt.show(dialog, fragmentManager);
    }

    /**
     * The second argument becomes delivery and the third becomes owner, the reverse of the field
     * order.
     */
    public CurrentDeliveryClickListener(int n, Object object, Object object2) {
        this.kind = n;
        this.delivery = object;
        this.owner = object2;
    }
}
