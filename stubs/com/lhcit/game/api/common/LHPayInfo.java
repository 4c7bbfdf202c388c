// Stand-in for the LH game SDK's payment info, which no registry serves: called members only.
package com.lhcit.game.api.common;

/**
 * Stores six values set once by the constructor and returns each unchanged through a getter.
 */
public class LHPayInfo {
    private final String productId, productName, productDes, payCustomInfo;
    private final int productPrice, productCount;

    public LHPayInfo(String productId, String productName, int productPrice, int productCount,
            String productDes, String payCustomInfo) {
        this.productId = productId;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productCount = productCount;
        this.productDes = productDes;
        this.payCustomInfo = payCustomInfo;
    }

    public String getProductId() { return productId; }

    public String getProductName() { return productName; }

    public int getProductPrice() { return productPrice; }

    public int getProductCount() { return productCount; }

    public String getProductDes() { return productDes; }

    public String getPayCustomInfo() { return payCustomInfo; }
}
