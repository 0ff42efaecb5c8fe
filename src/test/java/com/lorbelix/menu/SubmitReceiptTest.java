package com.lorbelix.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorbelix.base.CoreApplication;
import com.lorbelix.base.di.CoreComponent;
import com.lorbelix.menu.data.point.BillingDataRepository;
import com.lorbelix.menu.data.point.datasource.RemoteBillingDataStore;
import com.lorbelix.menu.domain.point.usecase.SubmitReceipt;
import com.lorvinia.speedy.android.SignedInJobTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.DisposableObserver;

/** A store receipt handed to the server: an accepted one gives true, a refused one an error that names it. */
public class SubmitReceiptTest extends SignedInJobTest {

    private List<Object> submit(SubmitReceipt useCase, String purchaseData, String signature) {
        List<Object> out = new ArrayList<>();
        useCase.execute(new DisposableObserver<Boolean>() {
            @Override public void onNext(Boolean accepted) { out.add(accepted); }
            @Override public void onError(Throwable e) { out.add(e); }
            @Override public void onComplete() {}
        }, new SubmitReceipt.Params(purchaseData, signature));
        waitUntil(() -> !out.isEmpty());
        return out;
    }

    @Test
    public void anAcceptedReceiptGivesTrueAndARefusedOneAnError() {
        CoreComponent core = ((CoreApplication) app).getCoreComponent();
        SubmitReceipt useCase = new SubmitReceipt(new BillingDataRepository(new RemoteBillingDataStore(core.retrofit())),
                core.threadExecutor(), core.postExecutionThread());
        String bought = "{\"productId\":\"points.regular.v1\",\"purchaseToken\":\"t1\",\"orderId\":\"o1\",\"purchaseState\":0}";

        assertEquals(List.of(true), submit(useCase, bought, "sig"));
        assertEquals("google", server.lastRequest("POST", "/receipts.json").param("dealer"));
        assertEquals(100, (int) server.store.points.get(me.id));

        List<Object> refused = submit(useCase, bought.replace("t1", "t2"), "");
        assertTrue(refused.get(0) instanceof SubmitReceipt.SubmitReceiptException);
        assertTrue(((SubmitReceipt.SubmitReceiptException) refused.get(0)).getErrorMessage().contains("Signature: ,"));
        assertEquals(100, (int) server.store.points.get(me.id));
    }
}
