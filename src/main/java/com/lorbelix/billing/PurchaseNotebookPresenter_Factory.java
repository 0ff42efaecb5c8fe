/*
 * Supplies PurchaseNotebookPresenter instances to Dagger by resolving a RequestPurchaseContent
 * provider and passing the result to the presenter's constructor. get() delegates to newInstance,
 * so each call builds a new presenter. newInstance can be used directly when the use case is
 * already at hand.
 */
package com.lorbelix.billing;

import com.lorbelix.menu.domain.point.usecase.RequestPurchaseContent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseNotebookPresenter_Factory implements Factory<PurchaseNotebookPresenter> {
  private final Provider<RequestPurchaseContent> purchaseContentProvider;

  public PurchaseNotebookPresenter_Factory(
      Provider<RequestPurchaseContent> purchaseContentProvider) {
    this.purchaseContentProvider = purchaseContentProvider;
  }

  @Override
  public PurchaseNotebookPresenter get() {
    return newInstance(purchaseContentProvider.get());
  }

  public static PurchaseNotebookPresenter_Factory create(
      Provider<RequestPurchaseContent> purchaseContentProvider) {
    return new PurchaseNotebookPresenter_Factory(purchaseContentProvider);
  }

  public static PurchaseNotebookPresenter newInstance(
      RequestPurchaseContent purchaseContent) {
    return new PurchaseNotebookPresenter(purchaseContent);
  }
}
