package backend;

import java.util.List;

/**
 * Test-only seeding of what BackendServer's public seeds don't cover: a newer app version on
 * offer, and an invoice in a buyer's book.
 */
public final class Seeds {

    @SuppressWarnings("unchecked")
    public static void publishVersion(BackendServer s, int versionCode, String versionName) {
        synchronized (s) {
            for (BackendServer.Rec v : (List<BackendServer.Rec>) s.catalog.get("versions")) {
                // If no versions entry has identity 2, the loop finds no match and the call
                // changes nothing.
                if (v.i("identity") == 2) v.set("versionCode", versionCode).set("versionName", versionName);
            }
        }
    }

    public static long seedInvoice(BackendServer s, String userName, String title, int isTaxInvoice) {
        synchronized (s) {
            return s.add("invoices", new BackendServer.Rec().set("userName", userName).set("invoice", title)
                    .set("isTaxInvoice", isTaxInvoice).set("defaultVal", 0), "invoiceId").l("invoiceId");
        }
    }
}
