// Part of the stand-in for the bank's servers: e-documents (bills and letters, as JSON lists and
// as PDF) and the solvency upload.
package bankserver;

import com.fasterxml.jackson.databind.JsonNode;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import static bankserver.Routes.date;
import static bankserver.Routes.obj;

public final class DocumentHandlers extends Routes {

    private final List<String> folders = new ArrayList<>();

    public DocumentHandlers(Bank bank) {
        super(bank);
        String docs = "cpay_e_documents/v1/";
        on("GET", docs + "status", call -> obj("edocument_available", !call.customer().accounts.isEmpty()));
        on("GET", docs + "([^/]+)/e_billings", call -> {
            call.account(1);
            List<Object> bills = new ArrayList<>();
            for (LocalDateTime month : months(call.query("year"))) bills.add(obj("reference", reference("EB", call.path(1), month), "ebilling_date", date(month)));
            return bills;
        });
        on("GET", docs + "([^/]+)/e_courriers", call -> {
            call.account(1);
            List<Object> letters = new ArrayList<>();
            for (LocalDateTime month : months(call.query("year"))) {
                if (month.getMonthValue() % 4 == 1) letters.add(obj("reference", reference("EC", call.path(1), month), "date", date(month),
                        "title", "Information annuelle", "type", "IFO"));
            }
            return letters;
        });
        on("GET", docs + "([^/]+)/e_documents/general_information", call -> {
            call.account(1);
            int year = LocalDateTime.now().getYear();
            return obj("is_subscribed", true, "has_edocuments_for_the_last_twelve_months", true, "years", List.of(year, year - 1));
        });
        on("GET", docs + "([^/]+)/e_documents/([^/]+)", call -> {
            call.account(1);
            if (!call.path(2).contains(call.path(1))) throw new ApiError(404, "MSG_ERROR_0404", "Unknown document " + call.path(2));
            return Reply.bytes("application/pdf", pdf(call.path(2)));
        });
        on("POST", docs + "upload/solvency", call -> {
            JsonNode info = call.json();
            if (!info.hasNonNull("monthly_income")) throw new ApiError(422, "MSG_ERROR_0098", "monthly_income is required");
            String folder = "SOLV-" + call.customer().id + "-" + (folders.size() + 1);
            folders.add(folder);
            return obj("folder_name", folder);
        });

    }

    public static void install(BankServer server, Bank bank) {
        DocumentHandlers handlers = new DocumentHandlers(bank);
        server.route("/cpay_e_documents/", handlers);
    }

    private static List<LocalDateTime> months(String year) {
        LocalDateTime now = LocalDateTime.now().withDayOfMonth(1).withHour(0).withMinute(0).withSecond(0).withNano(0);
        List<LocalDateTime> months = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            LocalDateTime month = now.minusMonths(i);
            if (year == null || month.getYear() == Integer.parseInt(year)) months.add(month);
        }
        return months;
    }

    private static String reference(String kind, String accountId, LocalDateTime month) {
        return kind + "-" + accountId + "-" + month.getYear() + String.format("%02d", month.getMonthValue());
    }

    /** A one-page PDF that shows the document's reference. */
    static byte[] pdf(String text) {
        String content = "BT /F1 18 Tf 72 720 Td (" + text + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
