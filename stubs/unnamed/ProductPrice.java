// Stand-in for the billing wrapper library's product price (from the store's product details).
package unnamed;

public class ProductPrice {
    private final String price;
    private final String currencyCode;
    private final double priceAmount;

    public ProductPrice(String price, String currencyCode, double priceAmount) {
        this.price = price;
        this.currencyCode = currencyCode;
        this.priceAmount = priceAmount;
    }

    // The price as the store formats it, e.g. "$3.99".
    public String getPrice() {
        return price;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public double getPriceAmount() {
        return priceAmount;
    }

    @Override
    public String toString() {
        return price;
    }
}
