package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the distributor-management system's web service (Services/Service.svc), which can't
 * be had here. It listens on 127.0.0.1 and answers each service method as a POST of a JSON body to
 * /Services/Service.svc/&lt;method&gt;, with a one-element list holding the reply's wrapper. Its
 * data is loaded from a seed file and kept in memory: users, their distributors and branches, the
 * rows of every download per distributor or branch ("*" for every user), pending approvals and
 * bulletins. Registration sends a random OTP "by SMS": it is logged and kept in {@link #outbox}.
 * Uploads are applied to the data. Run alone: java standin.BackendServer [port] [seed file].
 */
public class BackendServer {

    /** Download method -> key of its row list in the reply (and in the seed's "data"). */
    private static final Map<String, String> DOWNLOADS = new HashMap<>();
    /** Approval row list -> the field that says whether the row is still pending. */
    private static final Map<String, String> PENDING_FIELD = new HashMap<>();
    private static final String PENDING = "PENDING";

    static {
        String[][] downloads = {
                {"getSalesDetails", "SalesDetailsReport"},
                {"getProductPenetration", "ProductPenetrationDetails"},
                {"getDmsUsageReportLastFourDays", "DMSUsageReportLastFourDays"},
                {"getDMSUsageReportFinal", "DMSUsageReportFinal"},
                {"getScheme", "SchemePerformanceDetails"},
                {"getInventoryDeailsReport", "InventoryDetailsReport"},
                {"getRetailerpenetration", "RetailerPenetrationDetails"},
                {"getPriceListReport", "PriceListReport"},
                {"getTopDeadOutlet", "TopDeadOutletDetails"},
                {"getTotalProductSold", "TotalProductSold"},
                {"getdmsusagereport", "DMSUsageReportDetails"},
                {"getproductivityreport", "ProductivityReportDetails"},
                {"getclaimsreports", "ClaimReportsDetails"},
                {"getbranchwisestock", "BranchwiseStock"},
                {"getretailercategory", "RetailerCategory"},
                {"getpoapproval", "PurchaseOrderApprovalDetails"},
                {"getRetailerAppvoval", "RetailerApprovalDetails"},
                {"getclaimapproval", "ClaimApprovalDetails"},
                {"getBulletinBoardMessage", "BulletinBoardInfoList"},
        };
        for (String[] download : downloads) {
            DOWNLOADS.put(download[0], download[1]);
        }
        PENDING_FIELD.put("PurchaseOrderApprovalDetails", "approvalStatus");
        PENDING_FIELD.put("RetailerApprovalDetails", "approvalStatus");
        PENDING_FIELD.put("ClaimApprovalDetails", "approveStatus");
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    /** usercode -> the OTP sent for it and the device that asked. */
    private final Map<String, String[]> pendingOtp = new HashMap<>();
    /** Every SMS sent, as "mobile: text", newest last. */
    public final List<String> outbox = new ArrayList<>();
    private HttpServer server;

    public BackendServer(String seedFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(seedFile), StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        BackendServer backend = new BackendServer(args.length > 1 ? args[1] : "stubs/backend/seed.json");
        backend.start(port);
        System.out.println("Backend stand-in on http://127.0.0.1:" + port + "/Services/Service.svc/");
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/Services/Service.svc/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestURI().getPath().substring("/Services/Service.svc/".length());
        JsonObject request;
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement body = new JsonParser().parse(reader);
            request = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }
        JsonObject reply;
        synchronized (this) {
            reply = answer(method, request);
        }
        byte[] bytes = (reply == null ? "" : "[" + gson.toJson(reply) + "]").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, reply == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The wrapper that the method answers with, or null for a method this service doesn't have. */
    protected JsonObject answer(String method, JsonObject request) {
        switch (method) {
            case "getUserRegisterDetails":
                return register(request);
            case "getgetregisterDetails":
                return checkOtp(request);
            case "getUserDetails":
                return login(request);
            case "getDayStartProcess":
                return dayStart(request);
            case "getSync":
            case "getDayClose":
                return upload(request);
            default:
                String key = DOWNLOADS.get(method);
                if (key == null) {
                    return null;
                }
                JsonObject user = user(text(request, "usercode"));
                JsonObject reply = withAppVersion(request);
                reply.add(key, key.equals("DMSUsageReportDetails") ? dmsUsageFor(user) : rowsFor(user, key));
                return reply;
        }
    }

    private JsonObject register(JsonObject request) {
        JsonObject user = user(text(request, "usercode"));
        String device = text(request, "devicenumber");
        JsonObject validation = new JsonObject();
        validation.addProperty("oTPFlag", "0");
        if (user == null) {
            validation.addProperty("response", "Invalid Usercode");
        } else if (!text(user, "mobile").equals(text(request, "mobileno"))) {
            validation.addProperty("response", "Mobile number does not match this Usercode");
        } else if (!text(user, "device").isEmpty() && !text(user, "device").equals(device)
                && !"true".equals(text(request, "reRegister"))) {
            validation.addProperty("oTPFlag", "3");
            validation.addProperty("response", "Mobile number already registered with another device");
        } else {
            String otp = String.format("%06d", random.nextInt(1000000));
            pendingOtp.put(text(user, "userCode"), new String[]{otp, device});
            String sms = text(user, "mobile") + ": Your OTP is " + otp;
            outbox.add(sms);
            System.out.println("SMS to " + sms);
            validation.addProperty("oTPFlag", "1");
            validation.addProperty("response", "success");
            validation.addProperty("userCode", text(user, "userCode"));
            validation.addProperty("userId", text(user, "userId"));
        }
        JsonObject reply = withAppVersion(request);
        reply.add("OTPValidation", array(validation));
        return reply;
    }

    /** The OTP check answers with the bare user row, like login. */
    private JsonObject checkOtp(JsonObject request) {
        JsonObject user = user(text(request, "usercode"));
        String[] sent = user == null ? null : pendingOtp.get(text(user, "userCode"));
        if (sent == null || !sent[0].equals(text(request, "otp")) || !sent[1].equals(text(request, "devicenumber"))) {
            return userRow(user, "0", "Invalid OTP");
        }
        pendingOtp.remove(text(user, "userCode"));
        user.addProperty("device", sent[1]);
        return userRow(user, "1", "success");
    }

    private JsonObject login(JsonObject request) {
        JsonObject user = user(text(request, "usercode"));
        if (user == null || !text(user, "password").equals(text(request, "password"))) {
            return userRow(null, "0", "Invalid Usercode or Password");
        }
        if (!text(user, "device").equals(text(request, "devicenumber"))) {
            return userRow(null, "0", "This device is not registered for this user");
        }
        return userRow(user, "1", "success");
    }

    private JsonObject userRow(JsonObject user, String registered, String response) {
        JsonObject row = new JsonObject();
        if (user != null) {
            row.addProperty("userCode", text(user, "userCode"));
            row.addProperty("userId", text(user, "userId"));
            row.addProperty("userName", text(user, "userName"));
            row.addProperty("password", text(user, "password"));
            row.addProperty("profile", text(user, "profile"));
            row.addProperty("imeiNo", text(user, "device"));
        }
        row.addProperty("registered", registered);
        row.addProperty("response", response);
        return row;
    }

    private JsonObject dayStart(JsonObject request) {
        JsonObject user = user(text(request, "usercode"));
        JsonArray mappings = new JsonArray();
        for (JsonObject distributor : distributorsOf(user)) {
            JsonObject mapping = distributor.deepCopy();
            mapping.addProperty("userCode", text(user, "userCode"));
            mapping.addProperty("userId", text(user, "userId"));
            mappings.add(mapping);
        }
        JsonObject reply = withAppVersion(request);
        reply.add("UserMapping", mappings);
        return reply;
    }

    /**
     * Applies each approval sent to the held row of the user's distributors that it names, while
     * that row is still pending, and answers each with "Success"; any other gets "Not Found". A
     * purchase order line that the held order lacks (a product added on the phone) joins it.
     */
    private JsonObject upload(JsonObject request) {
        Set<String> keys = keysOf(user(text(request, "userCode")));
        JsonObject reply = new JsonObject();
        reply.add("ReturnRetailerApproval", apply(request, "RetailerApproval", "RetailerApprovalDetails",
                keys, new String[]{"distCode", "rtrCode"}, false));
        reply.add("ReturnClaimApproval", apply(request, "ClaimApproval", "ClaimApprovalDetails",
                keys, new String[]{"distCode", "claimTopSheetNo", "claimRefNo"}, false));
        reply.add("ReturnPurchaseOrderApproval", apply(request, "PurchaseOrderApproval", "PurchaseOrderApprovalDetails",
                keys, new String[]{"distCode", "purOrdNo"}, true));
        reply.addProperty("userCode", text(request, "userCode"));
        reply.addProperty("userId", text(request, "userId"));
        return reply;
    }

    private JsonArray apply(JsonObject request, String sentKey, String heldKey, Set<String> userKeys,
                            String[] idFields, boolean byLine) {
        JsonArray answers = new JsonArray();
        Set<String> answered = new HashSet<>();
        if (!request.has(sentKey) || !request.get(sentKey).isJsonArray()) {
            return answers;
        }
        JsonObject held = seed.getAsJsonObject("data").getAsJsonObject(heldKey);
        String pendingField = PENDING_FIELD.get(heldKey);
        // Pending as the upload arrives, so that every line of one order can be applied.
        Set<String> pending = new HashSet<>();
        for (Map.Entry<String, JsonElement> group : held.entrySet()) {
            for (JsonElement row : group.getValue().getAsJsonArray()) {
                if (PENDING.equals(text(row.getAsJsonObject(), pendingField))) {
                    pending.add(idOf(row.getAsJsonObject(), idFields));
                }
            }
        }
        for (JsonElement element : request.getAsJsonArray(sentKey)) {
            JsonObject sent = element.getAsJsonObject();
            String distCode = text(sent, "distCode");
            boolean found = userKeys.contains(distCode) && held.has(distCode) && pending.contains(idOf(sent, idFields));
            if (found) {
                JsonArray rows = held.getAsJsonArray(distCode);
                JsonObject line = null;
                for (JsonElement row : rows) {
                    if (idOf(row.getAsJsonObject(), idFields).equals(idOf(sent, idFields))
                            && (!byLine || text(row.getAsJsonObject(), "productCode").equals(text(sent, "productCode")))) {
                        line = row.getAsJsonObject();
                    }
                }
                if (line == null) {
                    line = sent.deepCopy();
                    rows.add(line);
                }
                for (Map.Entry<String, JsonElement> field : sent.entrySet()) {
                    if (line.has(field.getKey())) {
                        line.add(field.getKey(), field.getValue());
                    }
                }
            }
            JsonObject answer = new JsonObject();
            for (String idField : idFields) {
                answer.addProperty(idField, text(sent, idField));
            }
            answer.addProperty("status", found ? "Success" : "Not Found");
            if (answered.add(idOf(sent, idFields))) {
                answers.add(answer);
            }
        }
        return answers;
    }

    private static String idOf(JsonObject row, String[] idFields) {
        StringBuilder id = new StringBuilder();
        for (String idField : idFields) {
            id.append(text(row, idField)).append('|');
        }
        return id.toString();
    }

    /** The rows of one list that belong to the user's distributors and branches, or to everyone. */
    private JsonArray rowsFor(JsonObject user, String key) {
        JsonArray rows = new JsonArray();
        JsonObject data = seed.getAsJsonObject("data").getAsJsonObject(key);
        if (user == null || data == null) {
            return rows;
        }
        Set<String> keys = keysOf(user);
        keys.add("*");
        String pendingField = PENDING_FIELD.get(key);
        for (Map.Entry<String, JsonElement> group : data.entrySet()) {
            if (keys.contains(group.getKey())) {
                for (JsonElement row : group.getValue().getAsJsonArray()) {
                    if (pendingField == null || PENDING.equals(text(row.getAsJsonObject(), pendingField))) {
                        rows.add(row);
                    }
                }
            }
        }
        return rows;
    }

    /**
     * DMS Usage is one block: the rows of the user's own distributors from each of the user's
     * branches, and the header set once.
     */
    private JsonArray dmsUsageFor(JsonObject user) {
        Set<String> distributors = new HashSet<>();
        for (JsonObject distributor : distributorsOf(user)) {
            distributors.add(text(distributor, "distCode"));
        }
        JsonObject block = new JsonObject();
        JsonArray rows = new JsonArray();
        for (JsonElement branch : rowsFor(user, "DMSUsageReportDetails")) {
            for (JsonElement row : branch.getAsJsonObject().getAsJsonArray("DMSUsageReportDetails")) {
                if (distributors.contains(text(row.getAsJsonObject(), "distCode"))) {
                    rows.add(row);
                }
            }
            block.add("DMSUsageReportHeader", branch.getAsJsonObject().get("DMSUsageReportHeader"));
        }
        block.add("DMSUsageReportDetails", rows);
        return array(block);
    }

    /** The AppVersion list: a download path when the caller's version is older than the current. */
    private JsonObject withAppVersion(JsonObject request) {
        JsonObject version = new JsonObject();
        boolean older = compareVersions(text(request, "appVersion"), text(seed, "version")) < 0;
        version.addProperty("path", older ? text(seed, "downloadPath") : "");
        JsonObject reply = new JsonObject();
        reply.add("AppVersion", array(version));
        return reply;
    }

    static int compareVersions(String left, String right) {
        String[] a = left.split("\\.");
        String[] b = right.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? number(a[i]) : 0;
            int y = i < b.length ? number(b[i]) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    private static int number(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private JsonObject user(String userCode) {
        for (JsonElement user : seed.getAsJsonArray("users")) {
            if (text(user.getAsJsonObject(), "userCode").equalsIgnoreCase(userCode)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private List<JsonObject> distributorsOf(JsonObject user) {
        List<JsonObject> distributors = new ArrayList<>();
        if (user != null) {
            for (JsonElement code : user.getAsJsonArray("distributors")) {
                for (JsonElement distributor : seed.getAsJsonArray("distributors")) {
                    if (text(distributor.getAsJsonObject(), "distCode").equals(code.getAsString())) {
                        distributors.add(distributor.getAsJsonObject());
                    }
                }
            }
        }
        return distributors;
    }

    /** The user's distributor and branch codes, under which the seed groups its rows. */
    private Set<String> keysOf(JsonObject user) {
        Set<String> keys = new HashSet<>();
        for (JsonObject distributor : distributorsOf(user)) {
            keys.add(text(distributor, "distCode"));
            keys.add(text(distributor, "branchCode"));
        }
        return keys;
    }

    /** Rows of the named list held now for one distributor or branch (for tests and checks). */
    public synchronized JsonArray held(String key, String group) {
        JsonObject data = seed.getAsJsonObject("data").getAsJsonObject(key);
        return data != null && data.has(group) ? data.getAsJsonArray(group).deepCopy() : new JsonArray();
    }

    private static JsonArray array(JsonObject element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
