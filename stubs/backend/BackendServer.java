/*
 * Stands in for the app's backend (https://portal.example/Api/<Controller>/<action>), which can't be
 * reached. A small working server on 127.0.0.1 (JDK HttpServer + Gson) that keeps all its state in
 * memory and speaks the app's wire protocol: form posts arrive as `data=<base64 RSA blocks>`
 * (form-encoded) and answers go back RSA-encrypted with the public key (see Crypto); Pubout/uploads is
 * plain multipart in, plain JSON out. Answers are the envelope {"err":0|1,"msg":"...","result":...}.
 *
 * Start: BackendServer.start(port) (0 = any free port), port(), stop(); or main(args[0] = port).
 * Point the app at http://127.0.0.1:<port>/Api/. Uploaded files are served at /files/<name>.
 * Sessions: Userin/login, shopByOpenid and bindShopOpenid set the cookie SID; without a known SID
 * the caller is found by its user_id or shop_id parameter. Indexout/des_key without a session (WeChat
 * login asks before binding) hands out a key on a new SID that the next login gives to the account.
 * Test hooks: lastCode(phone) = the last code issued by Pubout/get_phone_code for that phone;
 * setShopCheck("0"|"1") = the android_app_shop_check value of Pubout/pubout (default "0");
 * setShopType("1"|"2") = the seed shop's shop_type_category (default "1"; "2" = 小店, template goods);
 * addOrders(n) = n more orders for the seed shop.
 *
 * Seed: shop owner 13800138000 / 123456 (user id 1001, shop id 1002, "掌柜小店", balance 2680.50,
 * red-bag balance 3000.00), three goods, three orders (one waits for write-off code 66668888),
 * one bank card, two clerks, one map red bag, one year bag, one thanks record, two group orders,
 * one task-trial order, one fuel-card batch, two spec names; modules 4, 5, 9, 12 active, 13 expired,
 * 14 not bought (Shopout/shopDetail's tools still list all six). A customer account without a shop:
 * 13900139000 / 123456. Lists page by 10. The staff join code, the collection QR (Shopin/getQrcode) and
 * the year-bag codes are real QR codes (ZXing); other pictures are 1x1 PNGs.
 * Purchases and recharges only create unpaid orders; there is no payment service.
 *
 * Withdrawal accounts: one per type (the client's contract), so Accountin/addBank refuses a second
 * account of a type the shop has, and Userin/moneyOut's type always names the card the user picked.
 * Params of the calls no existing screen makes yet: Accountin/addBank {type 0 bank|1 alipay|2 wechat,
 * name, bank_name, cart_no}; Userin/moneyOut {type (of the card paid to), tx_money, shop_id}; Shopout/staff_list
 * {page}, staff_delete {id}; Shopout/shop_goods {page, shop_id, type 0 all|1 on sale|2 off sale};
 * Shopout/redbag_num {} -> {redbag_money, num}; redbag_add {redbag_name, money, num, address,
 * latlng "lng,lat"} -> a draft {id, ..., one_money}; redbag_commit {id} publishes it and pays it from
 * the red-bag balance; Goodsout/category {pid ("0" = top)}; Shopapp/getSpec {format = the
 * {"specId":["itemId",..]} JSON[, goods_id]} -> SpecBean rows (name1 = item values joined by spaces);
 * Shopapp/goodsAdd item = a JSON array of those rows.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class BackendServer {
    private static final int PAGE_SIZE = 10;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern SID = Pattern.compile("(?:^|;\\s*)SID=([^;]+)");
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");
    private static final BigDecimal ZERO = BigDecimal.ZERO;
    /** id, name, subhead, category, 1-year price, 2-year price. Spec ids are id+"1" and id+"2". */
    private static final String[][] MODULES = {
            {"4", "答谢金", "顾客消费后按比例分期返还答谢金", "2", "199.00", "358.00"},
            {"5", "地图红包", "在地图上投放红包，吸引附近顾客", "1", "365.00", "660.00"},
            {"9", "全年红包", "生成全年红包码，按周期返还", "2", "299.00", "538.00"},
            {"12", "特惠拼团", "多人成团享特惠价", "2", "399.00", "718.00"},
            {"13", "任务试用", "顾客完成任务返还货款", "1", "299.00", "538.00"},
            {"14", "加油卡中心", "生成加油卡密，发展会员", "1", "499.00", "898.00"}};
    /** identity_right type -> id, name, price, then right name/subhead pairs. */
    private static final String[][] IDENTITIES = {
            {"900", "普通商家", "99.00", "店铺展示", "在附近店铺中展示", "商品管理", "最多上架50件商品", "资金提现", "余额随时提现"},
            {"901", "超级商家", "999.00", "优先展示", "在附近店铺中优先展示", "商品不限量", "上架商品不限数量", "营销工具", "营销工具8折", "专属客服", "一对一客服支持"}};
    private static final String[] SPEC_KEYS = {"key", "name1", "img", "price", "purchase_price", "store_count", "weight"};
    private static final String[] OIL_PRICES = {"100", "200", "500"};

    private final HttpServer http;
    private final ExecutorService pool;
    private final String files;
    private final Map<String, H> routes = new HashMap<>();
    private final Map<String, Acct> sessions = new HashMap<>();
    private final List<Acct> accounts = new ArrayList<>();
    private final Map<String, String> codes = new HashMap<>();
    /** keys handed out before login (WeChat login asks first), by SID; login gives it to the account */
    private final Map<String, String> guestKeys = new HashMap<>();
    private final Map<String, byte[]> stored = new HashMap<>();
    private final List<Row> payOrders = new ArrayList<>();
    private final List<Row> templates = new ArrayList<>();
    private final List<Row> categories = new ArrayList<>();
    private final List<Row> express = new ArrayList<>();
    private final Random random = new SecureRandom();
    private String shopCheck = "0";
    private int seq = 1000;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        files = "http://127.0.0.1:" + port() + "/files/";
        accountRoutes();
        shopRoutes();
        goodsRoutes();
        marketingRoutes();
        seed();
        http.start();
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    public synchronized void setShopCheck(String value) {
        shopCheck = value;
    }

    public synchronized void setShopType(String value) {
        accounts.get(0).shop.put("_type", value);
    }

    /** Test hook: n more orders like the seed's last (waiting for shipping), so the order list has pages. */
    public synchronized void addOrders(int n) {
        List<Row> orders = accounts.get(0).l("orders");
        for (int i = 0; i < n; i++) {
            orders.add(m().with(orders.get(2)).with("id", next(), "order_no", "SO" + date("yyyyMMdd", 0) + seq));
        }
    }

    public static void main(String[] args) throws Exception {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in: http://127.0.0.1:" + s.port() + "/Api/  (seed shop 13800138000 / 123456)");
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = readAll(ex.getRequestBody());
        int status = 200;
        byte[] out;
        String type;
        if (path.startsWith("/files/")) {
            synchronized (this) {
                out = stored.get(path.substring(7));
            }
            status = out == null ? 404 : 200;
            out = out == null ? new byte[0] : out;
            type = path.endsWith(".html") ? "text/html; charset=utf-8" : path.endsWith(".png") ? "image/png"
                    : path.matches(".*\\.jpe?g") ? "image/jpeg" : "application/octet-stream";
        } else {
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            boolean plain = ct != null && ct.startsWith("multipart/");
            H h = path.startsWith("/Api/") ? routes.get(path.substring(5)) : null;
            Req r = new Req(cookie(ex));
            Row env;
            if (h == null) {
                status = 404;
                env = m("err", 1, "msg", "接口不存在");
            } else {
                synchronized (this) {
                    try {
                        r.q = plain ? multipart(ct, body, r) : form(body);
                        Object result = h.run(r);
                        env = m("err", 0, "msg", r.msg, "result", result);
                    } catch (Fail f) {
                        env = m("err", 1, "msg", f.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        status = 500;
                        env = m("err", 1, "msg", "服务器错误：" + e);
                    }
                }
            }
            if (r.cookie != null) {
                ex.getResponseHeaders().add("Set-Cookie", r.cookie);
            }
            String json = GSON.toJson(env);
            try {
                out = (plain ? json : Crypto.rsaEncrypt(json)).getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
                throw new IOException(e);
            }
            type = plain ? "application/json; charset=utf-8" : "text/plain; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String cookie(HttpExchange ex) {
        List<String> all = ex.getRequestHeaders().get("Cookie");
        for (String c : all == null ? new ArrayList<String>() : all) {
            Matcher matcher = SID.matcher(c);
            if (matcher.find()) {
                return matcher.group(1);
            }
        }
        return null;
    }

    /** Form body `data=<base64>` -> URL-decode -> RSA-decrypt -> JSON object -> URL-decoded values. */
    private static Map<String, String> form(byte[] body) throws Exception {
        Map<String, String> q = new HashMap<>();
        String s = new String(body, StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) {
            return q;
        }
        JsonObject o;
        try {
            o = JsonParser.parseString(Crypto.rsaDecrypt(URLDecoder.decode(s.substring(s.indexOf('=') + 1), "UTF-8"))).getAsJsonObject();
        } catch (Exception e) {
            throw new Fail("请求数据有误");
        }
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            q.put(URLDecoder.decode(e.getKey(), "UTF-8"), URLDecoder.decode(e.getValue().getAsString(), "UTF-8"));
        }
        return q;
    }

    /** Plain multipart: text parts become params, parts with a filename go to r.uploads. */
    private static Map<String, String> multipart(String ct, byte[] body, Req r) {
        Map<String, String> q = new HashMap<>();
        String boundary = "--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int i = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(i < 0 ? "" : part.substring(0, i));
            if (!name.find()) {
                continue;
            }
            String value = part.substring(i + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, i));
            if (file.find()) {
                r.uploads.put(file.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                q.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    // ---------------------------------------------------------------- helpers

    private void on(String key, H h) {
        routes.put(key, h);
    }

    static Row m(Object... kv) {
        return new Row().with(kv);
    }

    private String next() {
        return String.valueOf(++seq);
    }

    private String img(String name) {
        stored.putIfAbsent(name, PNG);
        return files + name;
    }

    /** A QR code of text (ZXing), written as a PNG with ImageIO and served like img(name). */
    private String qr(String name, String text) {
        try {
            BitMatrix bits = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(bits.getWidth(), bits.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < bits.getWidth(); x++) {
                for (int y = 0; y < bits.getHeight(); y++) {
                    image.setRGB(x, y, bits.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            stored.put(name, png.toByteArray());
            return files + name;
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private String yearBagCode(String id) {
        return qr("yearbag_" + id + ".png", "https://shop.example/yearbag/" + id);
    }

    private static String date(String pattern, int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(pattern).format(c.getTime());
    }

    private static String day(int days) {
        return date("yyyy-MM-dd", days);
    }

    private static String at(int days) {
        return date("yyyy-MM-dd HH:mm:ss", days);
    }

    private static int daysSince(String day) throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        return (int) Math.round((f.parse(day(0)).getTime() - f.parse(day).getTime()) / 86400000.0);
    }

    private static BigDecimal dec(String s) {
        return s.isEmpty() ? ZERO : new BigDecimal(s);
    }

    private static String yuan(BigDecimal b) {
        return b.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A positive amount with at most 2 decimals, or Fail(msg). */
    private static BigDecimal money(String s, String msg) {
        BigDecimal b = s.matches("\\d{1,9}(\\.\\d{1,2})?") ? new BigDecimal(s) : ZERO;
        failIf(b.signum() <= 0, msg);
        return b;
    }

    /** A whole number from min to max, or Fail(msg). */
    private static int count(String s, int min, int max, String msg) {
        int n = s.matches("\\d{1,9}") ? Integer.parseInt(s) : -1;
        failIf(n < min || n > max, msg);
        return n;
    }

    private static void failIf(boolean bad, String msg) {
        if (bad) {
            throw new Fail(msg);
        }
    }

    private static Row find(List<Row> list, String id, String msg) {
        return list.stream().filter(row -> row.s("id").equals(id)).findFirst().orElseThrow(() -> new Fail(msg));
    }

    private static List<Row> filter(List<Row> list, Predicate<Row> keep) {
        List<Row> o = new ArrayList<>(list);
        o.removeIf(keep.negate());
        return o;
    }

    private static String ok(Req r, String msg) {
        r.msg = msg;
        return "";
    }

    private static List<Row> outs(List<Row> list) {
        List<Row> o = new ArrayList<>();
        list.forEach(row -> o.add(row.out()));
        return o;
    }

    private static Row page(Req r, List<Row> all, String key) {
        return page(r, all, key, Row::out);
    }

    private static Row page(Req r, List<Row> all, String key, Function<Row, Row> view) {
        int p = r.p("page").isEmpty() ? 1 : count(r.p("page"), 1, Integer.MAX_VALUE, "页码有误");
        List<Row> slice = new ArrayList<>();
        for (int i = (p - 1) * PAGE_SIZE; i < Math.min(all.size(), p * PAGE_SIZE); i++) {
            slice.add(view.apply(all.get(i)));
        }
        return m(key, slice, "page", p, "max_page", Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE));
    }

    /** The session user, else the account named by user_id or shop_id. */
    private Acct user(Req r) {
        Acct a = r.sid == null ? null : sessions.get(r.sid);
        for (int i = 0; a == null && i < accounts.size(); i++) {
            Acct candidate = accounts.get(i);
            if (!r.p("user_id").isEmpty() ? r.p("user_id").equals(candidate.id())
                    : !r.p("shop_id").isEmpty() && r.p("shop_id").equals(candidate.shop.s("shop_id"))) {
                a = candidate;
            }
        }
        failIf(a == null, "请先登录");
        return a;
    }

    private Acct shop(Req r) {
        Acct a = user(r);
        failIf(a.shop.isEmpty(), "店铺不存在");
        return a;
    }

    private Acct byPhone(String phone) {
        return accounts.stream().filter(a -> a.info.s("phone").equals(phone)).findFirst().orElse(null);
    }

    private Row login(Req r, Acct a, String wxtype) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sid, a);
        a.desKey = guestKeys.containsKey(r.sid) ? guestKeys.remove(r.sid) : a.desKey;
        r.cookie = "SID=" + sid + "; Path=/";
        r.msg = "登录成功";
        return m().with(a.info).with("wxtype", wxtype);
    }

    private void checkCode(String phone, String code) {
        failIf(code.isEmpty(), "请输入验证码");
        failIf(!code.equals(codes.get(phone)), "验证码错误");
        codes.remove(phone);
    }

    private static String phone(Req r) {
        failIf(!PHONE.matcher(r.p("phone")).matches(), "请输入正确的手机号");
        return r.p("phone");
    }

    private Acct newAcct(String phone, String nickname, String head, boolean withShop) {
        Acct a = new Acct();
        String id = next();
        String shopId = withShop ? next() : "";
        a.info.with("id", id, "nickname", nickname, "headimgurl", head, "phone", phone, "level", "1",
                "realname", "", "shop_id", shopId);
        if (withShop) {
            a.shop.with("shop_id", shopId, "shop_name", nickname + "的小店", "thumb", head, "tel", phone,
                    "description", "", "shop_money", "0.00", "redbag_money", "0.00", "identity_name", "普通商家",
                    "identity_time", "", "fans_count", "0", "pay_url", "https://shop.example/pay/" + shopId,
                    "staff_code", qr("staff_" + shopId + ".png", "https://shop.example/staff/join?shop_id=" + shopId), "_type", "1");
        }
        accounts.add(a);
        return a;
    }

    private String newKey() {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < 8) {
            sb.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".charAt(random.nextInt(62)));
        }
        return sb.toString();
    }

    /** The des_key param, DES-decrypted with the user's current key, for that user. */
    private JsonObject desParams(Req r, Acct a) {
        JsonObject o;
        try {
            o = JsonParser.parseString(Crypto.desDecrypt(a.desKey, r.p("des_key"))).getAsJsonObject();
        } catch (Exception e) {
            throw new Fail("数据解密失败，请重新获取密钥");
        }
        failIf(!o.has("user_id") || !o.get("user_id").getAsString().equals(a.id()), "用户信息不符");
        return o;
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString().trim() : "";
    }

    /** An unpaid order and the pay answer (AliPayResult shape) the app hands to the pay SDK. */
    private Row unpaid(Acct a, String subject, BigDecimal amount, String payType) {
        failIf(!payType.equals("wxpay") && !payType.equals("wx_pay"), "不支持的支付方式");
        String no = date("yyyyMMddHHmmss", 0) + next();
        payOrders.add(m("out_trade_no", no, "user_id", a.id(), "subject", subject, "money", yuan(amount), "status", "unpaid"));
        return m("ali_url", "", "wx_url", m("appid", "wx_stub_app", "partnerid", "1900000000", "prepayid", "wx" + no,
                "noncestr", newKey(), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "package", "Sign=WXPay", "sign", Integer.toHexString(no.hashCode()).toUpperCase(), "out_trade_no", no));
    }

    private void log(Acct a, String list, String remark, String amount, String deal, int days) {
        a.l(list).add(0, m("remark", remark, "amount", amount, "cre_date", at(days), "_deal", deal));
    }

    private void addMoney(Acct a, String field, BigDecimal delta) {
        a.shop.put(field, yuan(dec(a.shop.s(field)).add(delta)));
    }

    // ---------------------------------------------------------------- accounts, keys, money

    private void accountRoutes() {
        on("Pubout/pubout", r -> m("code_status", "1", "kefu_mobile", "4008800000", "android_app_shop_check", shopCheck));
        on("Pubout/get_phone_code", r -> {
            String phone = phone(r);
            codes.put(phone, String.format("%06d", random.nextInt(1000000)));
            return ok(r, "验证码已发送");
        });
        on("Pubout/uploads", r -> {
            user(r);
            failIf(r.uploads.isEmpty(), "请选择要上传的图片");
            StringBuilder urls = new StringBuilder();
            for (Map.Entry<String, byte[]> e : r.uploads.entrySet()) {
                Matcher ext = Pattern.compile("\\.[A-Za-z0-9]{1,5}$").matcher(e.getKey());
                String name = "up" + next() + (ext.find() ? ext.group().toLowerCase() : "");
                stored.put(name, e.getValue());
                urls.append(urls.length() > 0 ? "," : "").append(files).append(name);
            }
            r.msg = "上传成功";
            return urls.toString();
        });
        on("Userin/login", r -> {
            Acct a = byPhone(phone(r));
            failIf(a == null, "该手机号未注册");
            if (!r.p("phone_code").isEmpty()) {
                checkCode(r.p("phone"), r.p("phone_code"));
            } else if (r.p("password").isEmpty()) {
                throw new Fail("请输入密码");
            } else if (!r.p("password").equals(a.password)) {
                throw new Fail("密码错误");
            }
            failIf("1".equals(r.p("is_shop")) && a.shop.isEmpty(), "该账号不是商家账号");
            return login(r, a, "1");
        });
        on("Userin/shopByOpenid", r -> {
            failIf(r.p("openid").isEmpty(), "微信授权信息有误");
            for (Acct a : accounts) {
                if (a.openid.equals(r.p("openid"))) {
                    return login(r, a, "1");
                }
            }
            for (Acct a : accounts) {
                if (!r.p("unionid").isEmpty() && a.unionid.equals(r.p("unionid"))) {
                    a.openid = r.p("openid");
                    return login(r, a, "3");
                }
            }
            return m("id", "", "nickname", "", "headimgurl", "", "phone", "", "level", "", "realname", "", "shop_id", "", "wxtype", "2");
        });
        on("Userin/bindShopOpenid", r -> {
            String phone = phone(r);
            failIf(r.p("openid").isEmpty(), "微信授权信息有误");
            for (Acct other : accounts) {
                failIf(other.openid.equals(r.p("openid")) && !other.info.s("phone").equals(phone), "该微信已绑定其他手机号");
            }
            Acct a = byPhone(phone);
            failIf(a != null && !a.openid.isEmpty() && !a.openid.equals(r.p("openid")), "该手机号已绑定其他微信");
            checkCode(phone, r.p("phone_code"));
            if (a == null) {
                a = newAcct(phone, r.p("nickname").isEmpty() ? "新商家" : r.p("nickname"),
                        r.p("headimgurl").isEmpty() ? img("head.png") : r.p("headimgurl"), true);
            }
            a.openid = r.p("openid");
            a.unionid = r.p("unionid");
            return login(r, a, "1");
        });
        on("Userin/findPassword", r -> {
            Acct a = byPhone(phone(r));
            failIf(a == null, "该手机号未注册");
            failIf(r.p("newpwd").length() < 6, "请输入至少6位的新密码");
            failIf(!r.p("newpwd").equals(r.p("confirmpwd")), "两次输入的密码不一致");
            checkCode(a.info.s("phone"), r.p("phone_code"));
            a.password = r.p("newpwd");
            return ok(r, "密码已重置");
        });
        on("Userin/logOut", r -> {
            if (r.sid != null) {
                sessions.remove(r.sid);
            }
            r.cookie = "SID=; Path=/; Max-Age=0";
            return ok(r, "退出成功");
        });
        on("Userin/quit", r -> {
            Acct a = user(r);
            accounts.remove(a);
            sessions.values().removeAll(Arrays.asList(a));
            r.cookie = "SID=; Path=/; Max-Age=0";
            return ok(r, "注销成功");
        });
        on("Indexout/des_key", r -> {
            if ((r.sid == null || !sessions.containsKey(r.sid)) && r.p("des_key").isEmpty()) {
                String sid = r.sid != null ? r.sid : UUID.randomUUID().toString().replace("-", "");
                r.cookie = "SID=" + sid + "; Path=/";
                guestKeys.put(sid, newKey());
                return m("des_key", guestKeys.get(sid));
            }
            Acct a = user(r);
            String key = r.p("des_key");
            if (key.isEmpty()) {
                a.desKey = newKey();
                return m("des_key", a.desKey);
            }
            failIf(!key.matches("[A-Za-z0-9]{8}"), "密钥格式有误");
            String old = a.desKey;
            failIf(old.isEmpty() || !old.equals(r.p("old_des_key")), "密钥已失效，请重新登录");
            a.desKey = key;
            return Crypto.desEncrypt(old, GSON.toJson(m("des_key", key)));
        });
        on("Orderin/shopRecharge", r -> {
            Acct a = shop(r);
            JsonObject o = desParams(r, a);
            BigDecimal amount = money(str(o, "money"), "请输入正确的充值金额");
            r.msg = "订单已创建";
            return Crypto.desEncrypt(a.desKey, GSON.toJson(unpaid(a, "红包充值", amount, str(o, "pay_type"))));
        });
        on("Accountout/bankList", r -> outs(user(r).l("banks")));
        on("Accountin/addBank", r -> {
            Acct a = user(r);
            String type = r.p("type").isEmpty() ? "0" : r.p("type");
            String no = r.p("cart_no").replace(" ", "");
            failIf(!type.matches("[012]"), "账户类型有误");
            failIf(r.p("name").isEmpty(), "请输入姓名");
            failIf(type.equals("0") && r.p("bank_name").isEmpty(), "请输入开户银行");
            failIf(type.equals("0") ? !no.matches("\\d{12,19}") : no.isEmpty(), "请输入正确的账号");
            for (Row b : a.l("banks")) {
                failIf(b.s("type").equals(type), "已添加该类型的提现账户");
            }
            String bank = type.equals("0") ? r.p("bank_name") : type.equals("1") ? "支付宝" : "微信";
            a.l("banks").add(m("id", next(), "type", type, "bank_name", bank, "name", r.p("name"), "cart_no", no));
            return ok(r, "添加成功");
        });
        on("Accountin/deleteBank", r -> {
            Acct a = user(r);
            a.l("banks").remove(find(a.l("banks"), r.p("bank_id"), "账户不存在"));
            return ok(r, "删除成功");
        });
        on("Userin/moneyOut", r -> {
            Acct a = shop(r);
            BigDecimal amount = money(r.p("tx_money"), "请输入正确的提现金额");
            Row card = null;
            for (Row b : a.l("banks")) {
                card = b.s("type").equals(r.p("type")) ? b : card;
            }
            failIf(card == null, "请先添加提现账户");
            failIf(amount.compareTo(dec(a.shop.s("shop_money"))) > 0, "提现金额超出可提现余额");
            addMoney(a, "shop_money", amount.negate());
            String no = card.s("cart_no");
            log(a, "acctLog", "提现到" + card.s("bank_name") + "(" + no.substring(Math.max(0, no.length() - 4)) + ")", "-" + yuan(amount), "5", 0);
            return ok(r, "提现申请已提交");
        });
        on("Userout/accountLog", r -> {
            List<String> deals = Arrays.asList(r.p("deal_type").split(","));
            return page(r, filter(user(r).l("acctLog"), x -> r.p("deal_type").isEmpty() || deals.contains(x.s("_deal"))), "list");
        });
    }

    // ---------------------------------------------------------------- shop, orders, clerks, red bags

    private Row goodsView(Row g) {
        BigDecimal n = ZERO;
        BigDecimal amount = ZERO;
        for (Row x : g.list("_receive")) {
            n = n.add(dec(x.s("receive_num")));
            amount = amount.add(dec(x.s("receive_amount")));
        }
        return g.out().with("receive_num", n.toPlainString(), "receive_amount", yuan(amount));
    }

    private Row redbagView(Req r, Row b) {
        BigDecimal held = ZERO;
        int heldNum = 0;
        for (Row x : b.list("_receive")) {
            held = held.add(dec(x.s("receive_amount")));
            heldNum += Integer.parseInt(x.s("receive_num"));
        }
        return m("name", b.s("redbag_name"), "money", b.s("money"), "num", b.s("num"), "hold_money", yuan(held),
                "surplus_money", yuan(dec(b.s("money")).subtract(held)), "hold_num", String.valueOf(heldNum),
                "s_num", String.valueOf(Integer.parseInt(b.s("num")) - heldNum)).with(page(r, b.list("_receive"), "list"));
    }

    private void shopRoutes() {
        on("Shopout/shopDetail", r -> {
            Acct a = shop(r);
            BigDecimal today = ZERO;
            BigDecimal month = ZERO;
            BigDecimal coming = ZERO;
            for (Row o : a.l("orders")) {
                BigDecimal total = dec(o.s("goods_total"));
                if (o.s("_done").isEmpty()) {
                    coming = coming.add(total);
                } else {
                    today = o.s("_done").startsWith(day(0)) ? today.add(total) : today;
                    month = o.s("_done").startsWith(day(0).substring(0, 7)) ? month.add(total) : month;
                }
            }
            List<Row> tools = new ArrayList<>();
            for (String[] mo : MODULES) { // every tool: a centre shows 立即购买 for one the shop lacks
                tools.add(m("id", mo[0], "img", img("tool_" + mo[0] + ".png"), "name", mo[1]));
            }
            return m("shop", a.shop.out().with("today_shop_money", yuan(today), "month_shop_money", yuan(month), "advance_amount", yuan(coming)),
                    "tools", tools, "shop_home_url", "https://shop.example/shop/" + a.shop.s("shop_id"));
        });
        on("Shopin/editShopInfo", r -> {
            Acct a = shop(r);
            failIf(r.p("thumb").isEmpty() && r.p("shop_name").isEmpty(), "请选择要修改的内容");
            failIf(!r.p("thumb").isEmpty() && !r.p("thumb").startsWith("http"), "图片地址有误");
            for (String k : new String[]{"thumb", "shop_name"}) {
                if (!r.p(k).isEmpty()) {
                    a.shop.put(k, r.p(k));
                }
            }
            return ok(r, "修改成功");
        });
        on("Shopout/shopGoods", r -> {
            Acct a = shop(r);
            return m("shop_type_category", a.shop.s("_type")).with(page(r, a.l("goods"), "list", this::goodsView));
        });
        on("Shopout/shop_goods", r -> {
            String sale = r.p("type").equals("1") ? "1" : r.p("type").equals("2") ? "0" : "";
            return page(r, filter(shop(r).l("goods"), g -> sale.isEmpty() || g.s("is_on_sale").equals(sale)), "goods");
        });
        on("Shopout/receive", r -> page(r, find(shop(r).l("goods"), r.p("goods_id"), "商品不存在").list("_receive"), "list"));
        on("Shopout/shopOrder", r -> page(r, shop(r).l("orders"), "list"));
        on("Shopin/confirmOrder", r -> {
            Acct a = shop(r);
            String code = str(desParams(r, a), "picksite_code");
            failIf(code.isEmpty(), "请输入核销码");
            for (Row o : a.l("orders")) {
                if (o.s("_code").equals(code)) {
                    failIf(!o.s("_done").isEmpty(), "该核销码已使用");
                    o.with("order_status_str", "已完成", "_done", at(0));
                    addMoney(a, "shop_money", dec(o.s("goods_total")));
                    log(a, "acctLog", "订单核销：" + o.s("order_no"), "+" + o.s("goods_total"), "2", 0);
                    return ok(r, "核销完成");
                }
            }
            throw new Fail("核销码不存在");
        });
        on("Shopout/staff_list", r -> page(r, shop(r).l("staff"), "list"));
        on("Shopout/staff_delete", r -> {
            Acct a = shop(r);
            a.l("staff").remove(find(a.l("staff"), r.p("id"), "店员不存在"));
            return ok(r, "删除成功");
        });
        on("Shopout/redbagLog", r -> {
            Acct a = shop(r);
            return m("redbag_money", a.shop.s("redbag_money")).with(page(r, a.l("redbagLog"), "list"));
        });
        on("Shopout/redbag_history", r -> page(r, shop(r).l("redbags"), "list"));
        on("Shopout/redbag_detail", r -> redbagView(r, find(shop(r).l("redbags"), r.p("id"), "红包不存在")));
        on("Shopout/redbag_num", r -> {
            Acct a = shop(r);
            int active = 0;
            for (Row b : a.l("redbags")) {
                active += dec(redbagView(r, b).s("surplus_money")).signum() > 0 ? 1 : 0;
            }
            return m("redbag_money", a.shop.s("redbag_money"), "num", String.valueOf(active));
        });
        on("Shopout/redbag_add", r -> {
            Acct a = shop(r);
            failIf(r.p("redbag_name").isEmpty(), "请输入红包名称");
            BigDecimal amount = money(r.p("money"), "请输入正确的红包金额");
            int num = count(r.p("num"), 1, 100000, "请输入红包个数");
            failIf(amount.compareTo(new BigDecimal("0.01").multiply(new BigDecimal(num))) < 0, "单个红包金额不能低于0.01元");
            failIf(r.p("address").isEmpty() || !r.p("latlng").matches("-?\\d+(\\.\\d+)?,-?\\d+(\\.\\d+)?"), "请选择红包位置");
            failIf(amount.compareTo(dec(a.shop.s("redbag_money"))) > 0, "红包余额不足，请先充值");
            Row draft = m("id", next(), "redbag_name", r.p("redbag_name"), "money", yuan(amount), "num", String.valueOf(num),
                    "one_money", yuan(amount.divide(new BigDecimal(num), 2, RoundingMode.DOWN)), "address", r.p("address"), "latlng", r.p("latlng"));
            a.l("drafts").add(draft);
            return draft.out();
        });
        on("Shopout/redbag_commit", r -> {
            Acct a = shop(r);
            Row b = find(a.l("drafts"), r.p("id"), "红包不存在或已发布");
            failIf(dec(b.s("money")).compareTo(dec(a.shop.s("redbag_money"))) > 0, "红包余额不足，请先充值");
            a.l("drafts").remove(b);
            addMoney(a, "redbag_money", dec(b.s("money")).negate());
            a.l("redbags").add(0, b.with("add_time", at(0)));
            log(a, "redbagLog", "发放红包：" + b.s("redbag_name"), "-" + b.s("money"), "", 0);
            return ok(r, "发布成功");
        });
    }

    // ---------------------------------------------------------------- goods, templates, specs

    private static boolean uses(Row g, String item) {
        for (Row s : g.list("_specs")) {
            if (Arrays.asList(s.s("name1").split("\\s+")).contains(item)) {
                return true;
            }
        }
        return false;
    }

    private static boolean uses(Row g, Row spec) {
        for (Row it : spec.list("_items")) {
            if (g != null && uses(g, it.s("item"))) {
                return true;
            }
        }
        return false;
    }

    private Row goodsOrNull(Acct a, String id) {
        return id.isEmpty() ? null : find(a.l("goods"), id, "商品不存在");
    }

    private Row newGoods(Acct a, String name, String subhead, String price, String market, String thumb) {
        Row g = m("id", next(), "name", name, "subhead", subhead, "thumb", thumb, "images", thumb, "price", price,
                "market_price", market, "sell_count", "0", "store_count", "0", "sort", "50", "is_on_sale", "1", "is_pick", "0",
                "is_shipping", "1", "content", "", "cat_id_3", "", "start_data", "", "end_data", "", "fan", "0",
                "redbag_amount", "0.00", "people_num", "0", "_rule", "", "_act", "");
        a.l("goods").add(0, g);
        return g;
    }

    private void goodsRoutes() {
        on("Goodsout/xiaodian_tpl_cate", r -> {
            return m("category", outs(filter(categories, c -> c.s("pid").equals("tpl"))));
        });
        on("Goodsout/xiaodian_tpl_list", r -> {
            return page(r, filter(templates, t -> (r.p("cate_id").isEmpty() || t.s("_cate").equals(r.p("cate_id")))
                    && t.s("goods_name").contains(r.p("content"))), "list");
        });
        on("Goodsin/xiaodian_add_goods", r -> {
            Acct a = shop(r);
            Row t = find(templates, r.p("tpl_id"), "模板不存在");
            BigDecimal price = money(r.p("price"), "请输入正确的价格");
            Row g = newGoods(a, t.s("goods_name"), t.s("spec_item_name"), yuan(price), yuan(price), t.s("thumb"));
            g.with("is_on_sale", r.p("is_on_sale").equals("0") ? "0" : "1", "store_count", "999");
            r.msg = "添加成功";
            return m("goods_id", g.s("id"));
        });
        on("Goodsout/category", r -> {
            return outs(filter(categories, c -> c.s("pid").equals(r.p("pid").isEmpty() ? "0" : r.p("pid"))));
        });
        on("Shopapp/express", r -> {
            shop(r);
            return outs(express);
        });
        on("Shopapp/goodsDetail", r -> {
            Acct a = shop(r);
            Row g = find(a.l("goods"), r.p("goods_id"), "商品不存在");
            Row rule = m("id", "", "name", "");
            for (Row e : express) {
                rule = e.s("id").equals(g.s("_rule")) ? e.out() : rule;
            }
            List<Row> names = new ArrayList<>();
            for (Row s : a.l("specs")) {
                if (uses(g, s)) {
                    names.add(m("id", s.s("id"), "name", s.s("name")));
                }
            }
            return m("goods", g.out().with("shipping_rule", rule), "spec_list", names, "spec", outs(g.list("_specs")));
        });
        on("Shopapp/goodsAdd", r -> {
            Acct a = shop(r);
            Row g = goodsOrNull(a, r.p("goods_id"));
            failIf(r.p("name").isEmpty(), "请输入商品名称");
            BigDecimal price = money(r.p("price"), "请输入正确的本店价格");
            failIf(price.compareTo(money(r.p("market_price"), "请输入正确的市场价格")) > 0, "本店价格不能大于市场价格");
            failIf(r.p("thumb").isEmpty(), "请上传商品图片");
            find(categories, r.p("cat_id_3"), "请选择商品分类");
            failIf(!r.p("is_shipping").equals("1") && !r.p("is_pick").equals("1"), "请选择配送方式");
            if (r.p("is_shipping").equals("1")) {
                find(express, r.p("shipping_rule_id"), "请选择运费模板");
            }
            failIf(!r.p("end_data").isEmpty() && r.p("end_data").compareTo(r.p("start_data")) < 0, "结束时间不能早于开始时间");
            List<Row> specs = new ArrayList<>();
            int store = 0;
            try {
                for (JsonElement e : r.p("item").isEmpty() ? new ArrayList<JsonElement>() : JsonParser.parseString(r.p("item")).getAsJsonArray()) {
                    Row s = m();
                    for (String k : SPEC_KEYS) {
                        s.put(k, str(e.getAsJsonObject(), k));
                    }
                    money(s.s("price"), "请填写规格价格");
                    store += count(s.s("store_count"), 0, Integer.MAX_VALUE, "请填写规格库存");
                    specs.add(s);
                }
            } catch (Fail f) {
                throw f;
            } catch (Exception e) {
                throw new Fail("商品规格数据有误");
            }
            g = g != null ? g : newGoods(a, "", "", "", "", "");
            for (String k : new String[]{"name", "subhead", "thumb", "images", "market_price", "is_on_sale", "sort", "content",
                    "cat_id_3", "sell_count", "is_pick", "is_shipping", "start_data", "end_data"}) {
                g.put(k, r.p(k));
            }
            g.with("price", yuan(price), "market_price", yuan(dec(r.p("market_price"))), "images", r.p("images").isEmpty() ? r.p("thumb") : r.p("images"),
                    "is_on_sale", r.p("is_on_sale").equals("0") ? "0" : "1", "_rule", r.p("shipping_rule_id"), "_specs", specs);
            if (!specs.isEmpty()) {
                g.put("store_count", String.valueOf(store));
            }
            r.msg = "保存成功";
            return Arrays.asList(g.s("id"));
        });
        on("Shopapp/add_goods_spec", r -> {
            Acct a = shop(r);
            failIf(r.p("name").isEmpty(), "请输入规格名称");
            for (Row s : a.l("specs")) {
                failIf(s.s("name").equals(r.p("name")), "规格名称已存在");
            }
            Row s = m("id", next(), "name", r.p("name"), "sorting", r.p("sorting").isEmpty() ? "50" : r.p("sorting"));
            a.l("specs").add(s);
            return s.out();
        });
        on("Shopapp/get_goods_spec", r -> {
            Acct a = shop(r);
            Row g = goodsOrNull(a, r.p("goods_id"));
            List<Row> rows = new ArrayList<>();
            for (Row s : a.l("specs")) {
                rows.add(m("id", s.s("id"), "name", s.s("name"), "is_select", uses(g, s) ? "1" : "0"));
            }
            return m("list", rows);
        });
        on("Shopapp/get_goods_spec_item", r -> {
            Acct a = shop(r);
            Row g = goodsOrNull(a, r.p("goods_id"));
            List<Row> rows = new ArrayList<>();
            for (String id : r.p("type_id").split(",")) {
                Row s = find(a.l("specs"), id.trim(), "规格不存在");
                List<Row> items = new ArrayList<>();
                for (Row it : s.list("_items")) {
                    items.add(it.out().with("is_select", g != null && uses(g, it.s("item")) ? "1" : "0"));
                }
                rows.add(m("id", s.s("id"), "name", s.s("name"), "item", items));
            }
            return rows;
        });
        on("Shopapp/add_goods_spec_item", r -> {
            Row s = find(shop(r).l("specs"), r.p("spec_id"), "规格不存在");
            failIf(r.p("item").isEmpty() || r.p("item").matches(".*\\s.*"), "请输入规格值（不含空格）");
            for (Row it : s.list("_items")) {
                failIf(it.s("item").equals(r.p("item")), "规格值已存在");
            }
            Row it = m("id", next(), "item", r.p("item"));
            s.list("_items").add(it);
            return it.out().with("is_select", "0");
        });
        on("Shopapp/getSpec", r -> {
            Acct a = shop(r);
            JsonObject format;
            try {
                format = JsonParser.parseString(r.p("format").isEmpty() ? r.p("item") : r.p("format")).getAsJsonObject();
            } catch (Exception e) {
                throw new Fail("请选择商品规格");
            }
            List<Row> combos = new ArrayList<>(Arrays.asList(m("key", "", "name1", "")));
            for (Map.Entry<String, JsonElement> e : format.entrySet()) {
                Row s = find(a.l("specs"), e.getKey(), "规格不存在");
                List<Row> next = new ArrayList<>();
                for (Row c : combos) {
                    for (JsonElement id : e.getValue().getAsJsonArray()) {
                        Row it = find(s.list("_items"), id.getAsString(), "规格值不存在");
                        next.add(m("key", c.s("key").isEmpty() ? it.s("id") : c.s("key") + "_" + it.s("id"),
                                "name1", c.s("name1").isEmpty() ? it.s("item") : c.s("name1") + " " + it.s("item")));
                    }
                }
                combos = next;
            }
            failIf(format.size() == 0 || combos.isEmpty(), "请选择商品规格");
            Row g = goodsOrNull(a, r.p("goods_id"));
            for (Row c : combos) {
                Row old = m();
                for (Row s : g == null ? new ArrayList<Row>() : g.list("_specs")) {
                    old = s.s("name1").equals(c.s("name1")) ? s : old;
                }
                for (String k : SPEC_KEYS) {
                    c.putIfAbsent(k, old.s(k));
                }
            }
            return combos;
        });
    }

    // ---------------------------------------------------------------- modules and marketing tools

    private String have(Acct a, String id) {
        String end = a.mods.get(id);
        return end == null ? "0" : end.compareTo(day(0)) >= 0 ? "1" : "2";
    }

    private static String[] module(String id) {
        return Arrays.stream(MODULES).filter(mo -> mo[0].equals(id)).findFirst().orElseThrow(() -> new Fail("模块不存在"));
    }

    private Row yearBagView(Req r, Row b) throws Exception {
        int every = Integer.parseInt(b.s("_date"));
        int times = Integer.parseInt(b.s("_all"));
        String each = yuan(dec(b.s("_money")).divide(new BigDecimal(times), 2, RoundingMode.DOWN));
        List<Row> rows = new ArrayList<>();
        for (int i = 1; i <= times; i++) {
            int offset = i * every - daysSince(b.s("_start"));
            rows.add(m("remark", "第" + i + "次返还 " + each + "元", "status_name", offset <= 0 ? "已返还" : "待返还", "cre_date", day(offset)));
        }
        return m("code", b.s("code")).with(page(r, rows, "list"));
    }

    private Row thankView(Req r, Row t) throws Exception {
        int days = Integer.parseInt(t.s("_days"));
        int since = daysSince(t.s("_start"));
        int done = Math.min(days, since);
        BigDecimal total = dec(t.s("_money"));
        BigDecimal each = total.divide(new BigDecimal(days), 2, RoundingMode.DOWN);
        BigDecimal paid = done == days ? total : each.multiply(new BigDecimal(done));
        List<Row> rows = new ArrayList<>();
        for (int i = done; i >= 1; i--) {
            rows.add(m("id", t.s("id") + "-" + i, "remark", "第" + i + "天返还答谢金 " + yuan(each) + "元", "cre_date", day(i - since)));
        }
        return m("surplus_money", yuan(total.subtract(paid)), "already_moeny", yuan(paid), "surplus_day", String.valueOf(days - done),
                "already_day", String.valueOf(done)).with(page(r, rows, "list"));
    }

    private Row freeView(Row o) {
        List<Row> tasks = o.list("_tasks");
        int done = filter(tasks, t -> t.s("_status").equals("2")).size();
        int failed = filter(tasks, t -> t.s("_status").equals("3")).size();
        BigDecimal total = dec(((Row) o.get("goods")).s("goods_total"));
        BigDecimal have = ZERO;
        for (Row x : o.list("_rebates")) {
            have = have.add(dec(x.s("_amount")));
        }
        BigDecimal lost = total.multiply(new BigDecimal(failed)).divide(new BigDecimal(Math.max(1, tasks.size())), 2, RoundingMode.HALF_UP);
        String status = done + failed < tasks.size() ? "0" : done > 0 ? "1" : "2";
        return o.out().with("free_use_status", status, "free_use_status_cn", status.equals("0") ? "返利中" : status.equals("1") ? "已完成" : "已失败",
                "wait_return_amount", yuan(total.subtract(have).subtract(lost)), "have_return_amount", yuan(have), "precipitate_money", yuan(lost),
                "task_total_num", String.valueOf(tasks.size()), "task_complete_num", String.valueOf(done), "task_fail_num", String.valueOf(failed));
    }

    private void marketingRoutes() {
        on("Shopout/module_category", r -> m("list", Arrays.asList(m("id", "0", "name", "全部"), m("id", "1", "name", "引流获客"), m("id", "2", "name", "营销活动"))));
        on("Shopout/module_list", r -> {
            Acct a = shop(r);
            List<Row> rows = new ArrayList<>();
            for (String[] mo : MODULES) {
                if (r.p("cat_id").isEmpty() || r.p("cat_id").equals("0") || r.p("cat_id").equals(mo[3])) {
                    rows.add(m("id", mo[0], "name", mo[1], "subhead", mo[2], "price", mo[4], "thumb", img("module_" + mo[0] + ".png"),
                            "titlecolor", "#333333", "pricecolor", "#FF5722", "btncolor", "#FF9800", "is_have", have(a, mo[0]),
                            "time", a.mods.containsKey(mo[0]) ? a.mods.get(mo[0]) : ""));
                }
            }
            return page(r, rows, "list");
        });
        on("Shopout/module_detail", r -> {
            String[] mo = module(r.p("id"));
            stored.putIfAbsent("module_" + mo[0] + ".html", ("<html><body><h3>" + mo[1] + "</h3><p>" + mo[2] + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
            return m("name", mo[1], "subhead", mo[2], "href", "https://shop.example/module/" + mo[0], "content", files + "module_" + mo[0] + ".html",
                    "banner", Arrays.asList(img("module_" + mo[0] + ".png")),
                    "spec", Arrays.asList(m("id", mo[0] + "1", "name", "1年", "price", mo[4], "is", "1"), m("id", mo[0] + "2", "name", "2年", "price", mo[5], "is", "1")));
        });
        on("Shopout/module_center", r -> {
            Acct a = shop(r);
            String[] mo = module(r.p("id"));
            return m("thumb", a.shop.s("thumb"), "shop_name", a.shop.s("shop_name"), "end_date", a.mods.containsKey(mo[0]) ? a.mods.get(mo[0]) : "",
                    "image", img("module_" + mo[0] + ".png"), "href", "https://shop.example/m/" + a.shop.s("shop_id") + "/" + mo[0], "is_have", have(a, mo[0]));
        });
        on("Shopout/identity_right", r -> {
            String[] idt = IDENTITIES[count(r.p("type"), 0, 1, "类型有误")];
            List<Row> rights = new ArrayList<>();
            for (int i = 3; i < idt.length; i += 2) {
                rights.add(m("img", img("right_" + idt[0] + "_" + i + ".png"), "name", idt[i], "subhead", idt[i + 1]));
            }
            return m("id", idt[0], "name", idt[1], "price", idt[2], "list", rights);
        });
        on("Shopin/module_pay", r -> {
            Acct a = shop(r);
            String name = null;
            String price = null;
            for (String[] mo : MODULES) {
                name = r.p("id").equals(mo[0] + "1") || r.p("id").equals(mo[0] + "2") ? mo[1] : name;
                price = r.p("id").equals(mo[0] + "1") ? mo[4] : r.p("id").equals(mo[0] + "2") ? mo[5] : price;
            }
            for (String[] idt : IDENTITIES) {
                name = r.p("id").equals(idt[0]) ? idt[1] : name;
                price = r.p("id").equals(idt[0]) ? idt[2] : price;
            }
            failIf(name == null, "商品不存在");
            failIf(money(r.p("price"), "价格有误").compareTo(new BigDecimal(price)) != 0, "价格已变动，请刷新后重试");
            return unpaid(a, name, new BigDecimal(price), r.p("pay_type"));
        });
        on("Shopin/year_bag", r -> {
            Acct a = shop(r);
            if (!r.p("type").equals("1")) {
                phone(r);
            }
            BigDecimal amount = money(r.p("money"), "请输入红包价格");
            int every = count(r.p("date"), 1, 3650, "请输入返还周期");
            int times = count(r.p("all_day"), 1, 3650, "请输入返还总次数");
            String id = next();
            Row b = m("id", id, "remark", (r.p("phone").isEmpty() ? "" : r.p("phone") + " ") + "价值" + yuan(amount) + "元，每" + every + "天返还，共" + times + "次",
                    "cre_time", at(0), "code", yearBagCode(id), "_money", yuan(amount), "_date", String.valueOf(every),
                    "_all", String.valueOf(times), "_start", day(0));
            a.l("yearBags").add(0, b);
            r.msg = "红包码生成成功";
            return m("id", id, "code", b.s("code"));
        });
        on("Shopout/allbag_history", r -> {
            Acct a = shop(r);
            BigDecimal all = ZERO;
            for (Row b : a.l("yearBags")) {
                all = all.add(dec(b.s("_money")));
            }
            return m("all_number", String.valueOf(a.l("yearBags").size()), "all_money", yuan(all)).with(page(r, a.l("yearBags"), "list"));
        });
        on("Shopout/yearBag_detail", r -> yearBagView(r, find(shop(r).l("yearBags"), r.p("bag_id"), "红包码不存在")));
        on("Shopin/shop_thank", r -> {
            Acct a = shop(r);
            Row set = m("money", yuan(money(r.p("money"), "请输入返还门槛金额")), "day", String.valueOf(count(r.p("day"), 1, 3650, "请输入返还天数")),
                    "rebate", String.valueOf(count(r.p("rebate"), 1, 100, "返还比例须在1到100之间")));
            a.shop.put("_thank", set);
            r.msg = "配置成功";
            return set;
        });
        on("Shopout/thank_log", r -> page(r, shop(r).l("thanks"), "list"));
        on("Shopout/thank_detail", r -> thankView(r, find(shop(r).l("thanks"), r.p("thank_id"), "记录不存在")));
        on("Shopin/getQrcode", r -> {
            Acct a = shop(r);
            String price = r.p("price").isEmpty() ? "" : yuan(money(r.p("price"), "请输入正确的金额"));
            return qr("pay_" + a.shop.s("shop_id") + (price.isEmpty() ? "" : "_" + price) + ".png",
                    a.shop.s("pay_url") + (price.isEmpty() ? "" : "?price=" + price));
        });
        on("Shopout/goodsout", r -> {
            return page(r, filter(shop(r).l("goods"), g -> g.s("_act").equals(r.p("type"))), "list");
        });
        on("Shopout/groupOrder", r -> page(r, shop(r).l("groupOrders"), "list"));
        on("Shopout/group_detail", r -> find(shop(r).l("groupOrders"), r.p("order_id"), "订单不存在").out());
        on("Orderout/free_order_list", r -> {
            Acct a = shop(r);
            BigDecimal[] sums = {ZERO, ZERO, ZERO, ZERO};
            String[] keys = {"wait_return_amount", "have_return_amount", "precipitate_money"};
            List<Row> rows = new ArrayList<>();
            for (Row o : a.l("freeOrders")) {
                Row v = freeView(o);
                sums[0] = sums[0].add(dec(((Row) o.get("goods")).s("goods_total")));
                for (int i = 0; i < 3; i++) {
                    sums[i + 1] = sums[i + 1].add(dec(v.s(keys[i])));
                }
                if (r.p("free_use_status").equals("-1") || r.p("free_use_status").isEmpty() || v.s("free_use_status").equals(r.p("free_use_status"))) {
                    rows.add(o);
                }
            }
            return m("statistics", m("total_money", yuan(sums[0]), keys[0], yuan(sums[1]), keys[1], yuan(sums[2]), keys[2], yuan(sums[3])))
                    .with(page(r, rows, "list", this::freeView));
        });
        on("Orderout/free_order_detail", r -> freeView(find(shop(r).l("freeOrders"), r.p("order_id"), "订单不存在")));
        on("Orderout/task_rebate_detail", r -> page(r, find(shop(r).l("freeOrders"), r.p("order_id"), "订单不存在").list("_rebates"), "list"));
        on("Orderout/free_task_list", r -> {
            Row o = find(shop(r).l("freeOrders"), r.p("order_id"), "订单不存在");
            return page(r, filter(o.list("_tasks"), t -> t.s("_status").equals(r.p("status"))), "list");
        });
        on("Doughoilout/get_generate_money", r -> {
            List<Row> rows = new ArrayList<>();
            for (String p : OIL_PRICES) {
                rows.add(m("price", p));
            }
            return m("list", rows);
        });
        on("Doughoilout/get_shop_generate_card", r -> page(r, shop(r).l("oilCards"), "list"));
        on("Doughoilout/get_user_vip_record", r -> page(r, shop(r).l("vips"), "list"));
        on("Doughoilin/shop_generate_card", r -> {
            Acct a = shop(r);
            int n = count(r.p("issued_quantity"), 1, 1000, "请输入生成数量（1-1000）");
            failIf(!Arrays.asList(OIL_PRICES).contains(r.p("amount_of_money")), "请选择卡密面额");
            String id = next();
            a.l("oilCards").add(0, m("id", id, "amount_of_money", r.p("amount_of_money"), "issued_quantity", String.valueOf(n),
                    "activated_quantity", "0", "add_time", at(0)));
            r.msg = "卡密生成成功";
            return id;
        });
    }

    // ---------------------------------------------------------------- seed

    private void seed() {
        express.addAll(Arrays.asList(m("id", "1", "name", "全国包邮"), m("id", "2", "name", "满99元包邮")));
        // goods categories as the app picks them: level 2 (pid "0") and level 3 (cat_id_3)
        String[][] cats = {{"tpl", "t1", "零食"}, {"tpl", "t2", "饮品"}, {"0", "11", "休闲零食"},
                {"11", "111", "坚果"}, {"11", "112", "饼干"}, {"0", "12", "饮料"}, {"12", "121", "茶饮"},
                {"0", "21", "清洁"}, {"21", "211", "洗衣液"}};
        for (String[] c : cats) {
            categories.add(m("id", c[1], "name", c[2], "pid", c[0]));
        }
        Acct a = newAcct("13800138000", "张掌柜", img("head.png"), true);
        String[][] tpls = {{"t1", "原味薯片", "70g/袋"}, {"t1", "牛肉干", "100g/袋"}, {"t2", "冰红茶", "500ml/瓶"}};
        for (String[] t : tpls) {
            templates.add(m("id", next(), "goods_name", t[1], "thumb", img("tpl_" + templates.size() + ".png"), "spec_item_name", t[2], "_cate", t[0]));
        }
        a.password = "123456";
        a.info.put("realname", "张三");
        a.shop.with("shop_name", "掌柜小店", "thumb", img("shop.png"), "description", "本店经营休闲零食与饮品", "shop_money", "2680.50",
                "redbag_money", "3000.00", "identity_time", day(365), "fans_count", "128");
        for (String id : new String[]{"4", "5", "9", "12", "13"}) {
            a.mods.put(id, day(id.equals("13") ? -10 : 200));
        }

        for (String[] spec : new String[][]{{"口味", "原味", "椒盐"}, {"规格", "大份", "小份"}}) {
            Row row = m("id", next(), "name", spec[0], "sorting", "50");
            a.l("specs").add(row);
            row.list("_items").addAll(Arrays.asList(m("id", next(), "item", spec[1]), m("id", next(), "item", spec[2])));
        }
        Row g3 = newGoods(a, "柠檬红茶", "2人成团", "9.90", "15.00", img("goods3.png")).with("sell_count", "240", "store_count", "500", "fan", "1", "_act", "1");
        Row g2 = newGoods(a, "手工黄油饼干", "现烤现发", "29.90", "39.00", img("goods2.png")).with("sell_count", "86", "store_count", "150", "_act", "0");
        Row g1 = newGoods(a, "每日坚果礼盒", "6种坚果混合装", "59.90", "79.00", img("goods1.png")).with("sell_count", "120", "store_count", "300",
                "fan", "2", "redbag_amount", "200.00", "people_num", "100", "cat_id_3", "111", "_rule", "1");
        for (String v : new String[]{"原味", "椒盐"}) {
            g1.list("_specs").add(m("key", "", "name1", v, "img", "", "price", "59.90", "purchase_price", "40.00", "store_count", "150", "weight", "0.5"));
            g1.list("_receive").add(m("nickname", "顾客" + v, "receive_num", "1", "receive_amount", "2.00", "time_display", at(-1)));
        }

        Object[][] orders = {{g1, "原味", "1", "已完成", "", at(0)}, {g2, "", "2", "待核销", "66668888", ""}, {g3, "", "3", "待发货", "", ""}};
        for (int i = 0; i < orders.length; i++) {
            Row g = (Row) orders[i][0];
            int n = Integer.parseInt((String) orders[i][2]);
            a.l("orders").add(m("id", next(), "order_no", "SO" + date("yyyyMMdd", -i) + seq, "order_status_str", orders[i][3], "goods_thumb", g.s("thumb"),
                    "goods_name", g.s("name"), "goods_spec_price_name", orders[i][1], "goods_price", g.s("price"), "goods_num", orders[i][2],
                    "goods_total", yuan(dec(g.s("price")).multiply(new BigDecimal(n))), "cre_date", at(-i), "_code", orders[i][4], "_done", orders[i][5]));
        }
        log(a, "acctLog", "提现到招商银行(1234)", "-500.00", "5", -5);
        log(a, "acctLog", "订单收入：" + a.l("orders").get(0).s("order_no"), "+59.90", "2", 0);
        a.l("banks").add(m("id", next(), "type", "0", "bank_name", "招商银行", "name", "张三", "cart_no", "6225880012341234"));
        for (String[] st : new String[][]{{"小李", "13700001111"}, {"小王", "13700002222"}}) {
            a.l("staff").add(m("id", next(), "headimgurl", img("staff.png"), "nickname", st[0], "phone", st[1]));
        }

        Row bag = m("id", next(), "redbag_name", "开业大吉红包", "add_time", at(-2), "money", "2000.00", "num", "100",
                "one_money", "20.00", "address", "北京市东城区东长安街1号", "latlng", "116.397,39.909");
        for (String who : new String[]{"顾客A", "顾客C"}) {
            bag.list("_receive").add(m("nickname", who, "receive_num", "1", "receive_amount", "20.00", "time_display", at(-1)));
        }
        a.l("redbags").add(bag);
        log(a, "redbagLog", "红包充值", "+5000.00", "", -3);
        log(a, "redbagLog", "发放红包：开业大吉红包", "-2000.00", "", -2);

        String bagId = next();
        a.l("yearBags").add(m("id", bagId, "remark", "13700003333 价值365.00元，每30天返还，共12次", "cre_time", at(-61),
                "code", yearBagCode(bagId), "_money", "365.00", "_date", "30", "_all", "12", "_start", day(-61)));
        a.shop.put("_thank", m("money", "100.00", "day", "30", "rebate", "10"));
        a.l("thanks").add(m("id", next(), "remark", "顾客138****0001消费200.00元，答谢金20.00元分30天返还", "cre_date", at(-10),
                "_money", "20.00", "_days", "30", "_start", day(-10)));

        String[][] groups = {{"拼团成功", "2人团已成团", ""}, {"拼团中", "", "还差1人成团"}};
        for (int i = 0; i < groups.length; i++) {
            String no = "PT" + date("yyyyMMdd", -i) + next();
            a.l("groupOrders").add(m("id", String.valueOf(seq), "thumb", g3.s("thumb"), "order_no", no, "order_cn", groups[i][0],
                    "goods_name", g3.s("name"), "total_commodity_price", "19.80", "goods_thumb", g3.s("thumb"), "goods_price", "9.90",
                    "order_sn", no, "group_cre_date", at(-i), "cre_date", at(-i), "success_str", groups[i][1], "fail_str", groups[i][2], "fail_money", "0.00"));
        }
        Row free = m("id", next(), "order_no", "MD" + date("yyyyMMdd", -3) + seq,
                "goods", m("goods_thumb", g2.s("thumb"), "goods_name", g2.s("name"), "goods_total", "29.90"));
        String[][] tasks = {{"第1天：分享商品", "2"}, {"第2天：晒单评价", "1"}, {"第3天：邀请好友", "0"}, {"第4天：收藏店铺", "3"}};
        for (String[] t : tasks) {
            free.list("_tasks").add(m("name", t[0], "_status", t[1]));
        }
        free.list("_rebates").add(m("content", "完成任务「第1天：分享商品」返利7.48元", "cre_date", at(-2), "_amount", "7.48"));
        a.l("freeOrders").add(free);
        a.l("oilCards").add(m("id", next(), "amount_of_money", "100", "issued_quantity", "50", "activated_quantity", "12", "add_time", at(-7)));
        a.l("vips").addAll(Arrays.asList(m("phone", "139****9000", "add_time", at(-1)), m("phone", "137****1111", "add_time", at(-4))));

        newAcct("13900139000", "顾客小赵", img("head2.png"), false).password = "123456";
    }

    // ---------------------------------------------------------------- types

    private interface H {
        Object run(Req r) throws Exception;
    }

    /** A JSON object row; keys starting with "_" are internal and left out of answers. */
    static final class Row extends LinkedHashMap<String, Object> {
        String s(String k) {
            Object v = get(k);
            return v == null ? "" : String.valueOf(v);
        }

        Row with(Object... kv) {
            for (int i = 0; i < kv.length; i += 2) {
                put((String) kv[i], kv[i + 1]);
            }
            return this;
        }

        Row with(Map<String, Object> other) {
            putAll(other);
            return this;
        }

        @SuppressWarnings("unchecked")
        List<Row> list(String k) {
            return (List<Row>) computeIfAbsent(k, x -> new ArrayList<Row>());
        }

        Row out() {
            Row o = new Row();
            for (Map.Entry<String, Object> e : entrySet()) {
                if (!e.getKey().startsWith("_")) {
                    o.put(e.getKey(), e.getValue());
                }
            }
            return o;
        }
    }

    private static final class Acct {
        final Row info = new Row();
        final Row shop = new Row();
        final Row data = new Row();
        final Map<String, String> mods = new HashMap<>();
        String password = "";
        String openid = "";
        String unionid = "";
        String desKey = "";

        String id() {
            return info.s("id");
        }

        List<Row> l(String name) {
            return data.list(name);
        }
    }

    private static final class Req {
        final String sid;
        final Map<String, byte[]> uploads = new LinkedHashMap<>();
        Map<String, String> q = new HashMap<>();
        String cookie;
        String msg = "成功";

        Req(String sid) {
            this.sid = sid;
        }

        String p(String k) {
            String v = q.get(k);
            return v == null ? "" : v.trim();
        }
    }

    private static final class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg, null, false, false);
        }
    }
}
