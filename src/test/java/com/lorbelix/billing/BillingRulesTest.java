package com.lorbelix.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.lorbelix.common.billing.BillableProduct;
import com.lorbelix.common.billing.BillingReceipt;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.NoSuchElementException;

/** How a store purchase is read back: the product of its id, and the receipt's product and token. */
@RunWith(RobolectricTestRunner.class)
public class BillingRulesTest {

    @Test
    public void productsAreFoundByStoreIdAndAnUnknownIdIsRefused() {
        assertEquals(BillableProduct.POINTS_DOUBLE, BillableProduct.Companion.getProductWithID("points.double.v1"));
        assertEquals(BillableProduct.Type.SUBSCRIPTION, BillableProduct.Companion.getProductWithID("subscription.regular.v1").getType());
        assertThrows(NoSuchElementException.class, () -> BillableProduct.Companion.getProductWithID("points.unknown.v1"));
    }

    @Test
    public void aReceiptReadsProductAndTokenFromThePurchaseData() {
        BillingReceipt receipt = new BillingReceipt("{\"productId\":\"points.tall.v1\",\"purchaseToken\":\"abc\"}", "sig");
        assertEquals("points.tall.v1", receipt.getProductID());
        assertEquals("abc", receipt.getPurchaseToken());
        assertThrows(JSONException.class, () -> new BillingReceipt("{\"productId\":\"points.tall.v1\"}", "sig").getPurchaseToken());
    }
}
