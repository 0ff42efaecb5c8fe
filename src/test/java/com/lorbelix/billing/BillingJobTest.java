/*
 * Robolectric tests of buying points and notebooks, run against the stub server. signIn creates a
 * user and a session in the shared store and writes the user's id, token and login into the app's
 * key-value store. openDialog shows PurchaseNotebookDialogFragment on a CoreActivity and returns
 * only once its purchase buttons are visible. Each test then clicks through the flow and checks
 * the started activities, the latest toast, and the store's receipts, points and purchases.
 * playStoreHolding plugs a fake billing service into Robolectric's package manager and application
 * shadows, so it must run before the application's onCreate runs again. The tests write to
 * server.store only inside blocks synchronized on the store.
 */
package com.lorbelix.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;
import android.view.View;

import com.google.android.gms.internal.play_billing.zzd;
import com.lorbelix.base.ui.CoreActivity;
import com.lorbelix.common.domain.entity.NotebookType;
import com.lorvinia.speedy.android.AppTest;
import com.lorvinia.speedy.android.KVS.AppKeyValue;
import com.lorvinia.speedy.android.MainApplication;
import com.lorvinia.speedy.android.sign.SignUpActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import stubserver.Store;
import stubserver.StubServer;

/**
 * Purchases. The program opens no purchase dialog yet, so a plain CoreActivity hosts it; the
 * dialog opens the points screen as it does for a user who lacks points.
 */
public class BillingJobTest extends AppTest {
    /**
     * Robolectric's test application; the key-value writes, the package manager shadow and the
     * bindService registration all go through this one instance.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Only the saved login differs between tests: anUnregisteredUserIsSentToSignUp passes an empty
     * one, while the others pass an email.
     */
    private Store.User signIn(String login) {
        Store.User me;
        String token;
        // Both store calls run under the store's lock, so no other store access falls between
        // creating the user and opening its session.
        synchronized (server.store) {
            me = server.store.newUser();
            token = server.store.openSession(me);
        }
        AppKeyValue.setCommon(app, "user_id", String.valueOf(me.id));
        AppKeyValue.setCommon(app, "auth_token", token);
        AppKeyValue.setCommon(app, "user_login", login);
        return me;
    }

    /**
     * A Play Store that holds one completed purchase of a managed product and answers the billing
     * library's calls (obfuscated names of its service interface): zzb isBillingSupported, zzj
     * getPurchases and zze consumePurchase. Returns the tokens consumed.
     */
    private List<String> playStoreHolding(String productId, String token) {
        // The proxy adds tokens to this list while the test reads it in waitUntil, so it is a
        // synchronized list.
        List<String> consumed = Collections.synchronizedList(new ArrayList<>());
        // AIDL's asInterface checks queryLocalInterface first, so returning a proxy here gives the
        // billing library an in-process object instead of a remote stub.
        Binder binder = new Binder() {
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                // A new proxy is built on each call, and the descriptor is ignored. Any method not
                // named in the switch throws, so a billing call the fake does not expect fails the
                // test instead of returning nothing.
                return (IInterface) Proxy.newProxyInstance(zzd.class.getClassLoader(), new Class<?>[] {zzd.class}, (proxy, method, args) -> {
                    Bundle answer = new Bundle();
                    switch (method.getName()) {
                        // Returned as a bare int rather than in a Bundle; 0 is the billing API's
                        // OK code.
                        case "zzb": return 0;
                        case "zzj":
                            // the purchase is of a managed product ("inapp"); subscriptions hold none
                            Function<String, ArrayList<String>> held = v -> new ArrayList<>("inapp".equals(args[2]) ? List.of(v) : List.of());
                            // The three lists run in parallel: for an "inapp" query each one holds
                            // a single entry at index 0 (product id, purchase JSON, signature),
                            // and for any other type all three are empty.
                            answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", held.apply(productId));
                            // The JSON carries the given token, which the last test later finds
                            // inside the receipt's purchase_data.
                            answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", held.apply(
                                    "{\"productId\":\"" + productId + "\",\"purchaseToken\":\"" + token + "\",\"purchaseState\":0}"));
                            answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", held.apply("signed"));
                            break;
                        // The third argument is taken as the purchase token; the last test waits
                        // on this list to know that consumption happened.
                        case "zze": consumed.add((String) args[2]); break;
                        default: throw new UnsupportedOperationException(method.getName());
                    }
                    // The switch breaks out of both bundle-answering cases, so every answer that
                    // comes back as a Bundle reports code 0.
                    answer.putInt("RESPONSE_CODE", 0);
                    return answer;
                });
            }
        };
        // Two registrations are needed. The ResolveInfo lets the package manager resolve the bare
        // bind intent, and the second registration, on a copy with the component set, makes
        // bindService deliver this binder.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        ComponentName service = new ComponentName("com.android.vending", "InAppBillingService");
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = service.getPackageName();
        info.serviceInfo.name = service.getClassName();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, info);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(bind).setComponent(service), service, binder);
        return consumed;
    }

    /** A premium notebook's purchase dialog, once the store's prices are in. */
    private PurchaseNotebookDialogFragment openDialog(int notebookId, int price, boolean purchasable) {
        // setup drives the activity through create, start and resume, so the fragment manager can
        // show the dialog at once.
        CoreActivity host = Robolectric.buildActivity(CoreActivity.class).setup().get();
        PurchaseNotebookDialogFragment dialog = PurchaseNotebookDialogFragment.newInstance(
                notebookId, price, purchasable, 1, NotebookType.PremiumNotebook, Collections.emptyList());
        dialog.show(host.getSupportFragmentManager(), "purchase");
        waitUntil(() -> dialog.getDialog() != null
                && dialog.getDialog().findViewById(R.id.purchase_buttons_container).getVisibility() == View.VISIBLE);
        return dialog;
    }

    @Test
    public void anUnregisteredUserIsSentToSignUp() {
        // With purchasable false, the dialog offers the points button, which is the one clicked on
        // the next line.
        signIn("");
        openDialog(41, 80, false).getDialog().findViewById(R.id.purchase_points_button).performClick();

        // The points screen starts and is already finishing, with the registration toast; the
        // sign-up screen is the activity started after it.
        BillingSelectionActivity points = nextStartedActivity(BillingSelectionActivity.class);
        assertTrue(points.isFinishing());
        assertEquals("Please register an account before you buy.", ShadowToast.getTextOfLatestToast());
        nextStartedActivity(SignUpActivity.class);
    }

    @Test
    public void aRegisteredUserSeesTheProductsAndAStorelessPurchaseStaysUnpaid() {
        // No playStoreHolding here, so the billing service cannot be reached and buying product 1
        // ends in the failure toast.
        Store.User me = signIn("me@example.com");
        openDialog(41, 80, false).getDialog().findViewById(R.id.purchase_points_button).performClick();

        BillingSelectionActivity points = nextStartedActivity(BillingSelectionActivity.class);
        waitUntil(() -> points.findViewById(R.id.points_products_container).getVisibility() == View.VISIBLE);
        points.findViewById(R.id.purchase_points_button_1).performClick();
        waitUntil(() -> "The purchase could not be completed.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // After the failure the screen stays open and hides its progress overlay; the store gets
        // no receipt, and the user has no points entry at all (null, not 0).
        assertFalse(points.isFinishing());
        assertEquals(View.INVISIBLE, points.findViewById(R.id.progress_overlay).getVisibility());
        assertTrue(server.store.receipts.isEmpty());
        assertNull(server.store.points.get(me.id));
    }

    @Test
    public void buyingWithPointsNeedsEnoughPointsAndTakesThemOnce() {
        Store.User me = signIn("me@example.com");
        synchronized (server.store) {
            // A price of 80 against 50 points leaves the user 30 short, which is the 422 case that
            // follows.
            server.store.notebookPrices.put(41L, 80);
            server.store.points.put(me.id, 50);
        }
        PurchaseNotebookDialogFragment dialog = openDialog(41, 80, true);
        dialog.getDialog().findViewById(R.id.purchase_notebook_button).performClick();
        // The server's answer arrives asynchronously, so the test waits for the next started
        // activity before checking it.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        // 422: short of points, the points screen opens and the dialog offers points instead
        nextStartedActivity(BillingSelectionActivity.class);
        assertEquals("You do not have enough points.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, dialog.getDialog().findViewById(R.id.purchase_points_button).getVisibility());
        assertEquals(View.GONE, dialog.getDialog().findViewById(R.id.purchase_notebook_button).getVisibility());
        // The refused buy leaves no purchase record.
        assertTrue(server.store.purchases.isEmpty());

        synchronized (server.store) {
            // With 100 points the same price succeeds: 100 - 80 leaves 20, and a purchase count of
            // 1 shows the points were taken in one purchase.
            server.store.points.put(me.id, 100);
        }
        // A fresh dialog is opened because the first one now offers points instead of the notebook
        // button.
        PurchaseNotebookDialogFragment again = openDialog(41, 80, true);
        again.getDialog().findViewById(R.id.purchase_notebook_button).performClick();
        waitUntil(() -> "You bought this notebook.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(Integer.valueOf(20), server.store.points.get(me.id));
        assertEquals(1, server.store.purchases.size());
    }

    @Test
    public void atStartAPurchaseTheStoreHoldsIsSentGrantsPointsOnceAndIsConsumed() {
        Store.User me = signIn("me@example.com");
        // The store holds one purchase of the regular points product with token token-1.
        List<String> consumed = playStoreHolding("points.regular.v1", "token-1");
        ((MainApplication) app).onCreate(); // the app starts again, now with the store in place

        // Consumption comes last in the checked flow, so once the token is consumed the receipt
        // request must already be in the server's log.
        waitUntil(() -> consumed.contains("token-1"));
        StubServer.LoggedRequest receipt = server.lastRequest("POST", "/receipts.json");
        assertEquals("google", receipt.param("dealer"));
        // The receipt carries the held purchase's JSON, including its token, and the signature the
        // fake store returned.
        assertTrue(receipt.param("purchase_data").contains("\"purchaseToken\":\"token-1\""));
        assertEquals("signed", receipt.param("signature"));
        assertEquals(1, server.store.receipts.size());
        // One receipt for the regular product grants 100 points, and the consumed list holds
        // token-1 exactly once, so a repeated start neither posted nor consumed it twice.
        assertEquals(Integer.valueOf(100), server.store.points.get(me.id));
        assertEquals(List.of("token-1"), consumed);
    }
}
