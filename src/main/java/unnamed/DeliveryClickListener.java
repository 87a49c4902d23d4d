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

import n.j.b.k_2;

/**
 * Handles four kinds of click on a delivery: details (kinds 1 and 3), store contact or end
 * confirmation (kind 2), and calling the customer (kind 0).
 */
public final class DeliveryClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public final Object delivery;

    @Override
    public final void onClick(View view) {
        // Kind 0 leaves the switch and reaches the contact dialog at the end; every other handled
        // kind returns from its case.
        switch (this.kind) {
            default: 
                throw null;
            case 3: {
                // Kind 3 shows the details dialog before logging, whereas kind 1 logs first.
                CurrentDeliveryFragment.showDeliveryDialog(((CurrentDeliveryFragment.ItemClickHandler)this.owner).fragment, ((Delivery)this.delivery).getId());
                ((CurrentDeliveryFragment.ItemClickHandler)this.owner).fragment.getAnalyticsHelper().logEvent(EventFactory.INSTANCE.screenEvent("OrderClickOrderDetails"));
                return;
            }
            case 2: {
                IdContainer storeId = ((Delivery)this.delivery).getStoreId();
                // Nothing is shown for a delivery without a store id.
                if (storeId == null) return;
                Boolean refreshing = ((DeliveryViewModel)((CurrentDeliveryFragment.ItemClickHandler)this.owner).fragment.carrierViewModel.getValue()).refreshing.getValue();
                // A null refreshing value counts as false. While refreshing, the end-of-delivery
                // confirmation is shown using the handler's deliveryId rather than this delivery's
                // id.
                if (refreshing != null ? refreshing.booleanValue() : false) {
                    FragmentManager fragmentManager = ((CurrentDeliveryFragment.ItemClickHandler)this.owner).fragment.getParentFragmentManager();
                    k_2.d(fragmentManager, "parentFragmentManager");
                    String string2 = ((CurrentDeliveryFragment.ItemClickHandler)this.owner).deliveryId;
                    String string4 = storeId.getId();
                    String string3 = ((Delivery)this.delivery).getTarget().getCustomer2().getId();
                    k_2.e(fragmentManager, "manager");
                    k_2.e(string2, "deliveryId");
                    k_2.e(string4, "storeId");
                    k_2.e(string3, "customerId");
                    ConfirmEndDeliveryDialog dialog = new ConfirmEndDeliveryDialog();
                    dialog.setArguments(i.i.a.e(new n.d_2<>("arg_delivery_id", string2), new n.d_2<>("arg_store_id", string4),
                            new n.d_2<>("arg_customer_id", string3)));
                    AppExtensionsKt.show(dialog, fragmentManager);
                    return;
                }
                // Otherwise the contact dialog gets this delivery's own id and also the customer's
                // phone number.
                FragmentManager fragmentManager = ((CurrentDeliveryFragment.ItemClickHandler)this.owner).fragment.getParentFragmentManager();
                k_2.d(fragmentManager, "parentFragmentManager");
                String string2 = ((Delivery)this.delivery).getId();
                String string4 = storeId.getId();
                String string5 = ((Delivery)this.delivery).getTarget().getCustomer2().getId();
                String string6 = ((Delivery)this.delivery).getTarget().getPhoneNumber();
                k_2.e(fragmentManager, "manager");
                k_2.e(string2, "deliveryId");
                k_2.e(string4, "storeId");
                k_2.e(string5, "customerId");
                k_2.e(string6, "customerPhone");
                ContactCustomerDialog2 dialog = new ContactCustomerDialog2();
                dialog.setArguments(i.i.a.e(new n.d_2<>("arg_delivery_id", string2), new n.d_2<>("arg_store_id", string4),
                        new n.d_2<>("arg_customer_id", string5), new n.d_2<>("arg_phone_number", string6)));
                AppExtensionsKt.show(dialog, fragmentManager);
                return;
            }
            case 1: {
                ((CurrentDeliveryFragment.ItemClickHandler)this.owner).fragment.getAnalyticsHelper().logEvent(EventFactory.INSTANCE.screenEvent("OrderClickPrepareOrder"));
                CurrentDeliveryFragment.showDeliveryDialog(((CurrentDeliveryFragment.ItemClickHandler)this.owner).fragment, ((Delivery)this.delivery).getId());
                return;
            }
            case 0: 
        }
        // Only the phone number is passed to this dialog.
        FragmentManager fragmentManager = ((CurrentDeliveryFragment.ItemClickHandler)this.owner).fragment.getParentFragmentManager();
        k_2.d(fragmentManager, "parentFragmentManager");
        String string7 = ((Delivery)this.delivery).getTarget().getPhoneNumber();
        k_2.e(fragmentManager, "fragmentManager");
        k_2.e(string7, "phoneNumber");
        ContactCustomerDialog dialog = new ContactCustomerDialog();
        Bundle bundle = new Bundle();
        bundle.putString("phone_number", string7);
        dialog.setArguments(bundle);
        AppExtensionsKt.show(dialog, fragmentManager);
    }

    /**
     * The argument order differs from the field order: the second argument is the delivery and the
     * third is the owner.
     */
    public DeliveryClickListener(int n, Object object, Object object2) {
        this.kind = n;
        this.delivery = object;
        this.owner = object2;
    }
}
