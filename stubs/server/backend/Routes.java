/*
 * Part of the stand-in for the app's backend server (see BackendServer): one handler per endpoint
 * of the app's Retrofit interfaces, each computing its answer from the server's state. Field names
 * are the Gson names of the app's model classes (User, NetChatUser, BaseOrder, Address, ...);
 * dates go out as epoch millis (DateTypeAdapter).
 */
package backend;

import backend.BackendServer.Rec;
import com.google.gson.reflect.TypeToken;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

import static backend.Codes.*;

final class Routes {

    static final String[] USER = {"userId", "token", "userName", "nickName", "fullName", "avatar", "email", "mobile",
            "gender", "storeName", "factoryName", "userType", "child", "chatUserName"};
    static final String[] CHAT = {"chatUserName", "chatNickName", "chatAvatar", "chatMobile", "userName", "child"};
    static final String[] SUB_USER = {"userId", "avatar", "mobile", "fullName", "nickName", "enable"};
    static final String[] ORDER = {"orderId", "orderStatus", "orderCat", "orderNo", "orderDate", "totalCount", "totalCost",
            "userName", "nickName", "avatar", "factoryName", "receiptPhone", "actionNickName", "actionMobile", "orderType",
            "inquiryImages", "expressCompanyName", "expressCompanyCode", "note"};
    static final String[] ORDER_GOODS = {"goodsId", "goodsPhoto", "goodsName", "price", "goodsCount"};
    static final String[] AUTO_GOODS = {"goodsId", "goodsName", "goodsSpec", "type", "goodsCount", "goodsPhotos", "totalCost"};
    static final String[] ADDRESS = {"addressId", "receiverName", "zip", "telephone", "mobile", "areaId", "area", "areaInfo", "defaultVal"};
    static final String[] INVOICE = {"invoiceId", "invoice", "userName", "invoiceNumber", "bankName", "bankAccount", "address",
            "mobile", "isTaxInvoice", "defaultVal"};
    static final String[] ASSIGN = {"contactName", "contactPhone", "contactEmail", "assignType", "introducerId",
            "introducerTrueName", "introducerUserName", "storeName", "ownerName", "idNo", "ownerPhone", "storeType", "storeTypeId",
            "scopeId", "scopeName", "companyName", "companyPhone", "licenseNo", "idPic", "licensePic", "codePic", "area", "areaId", "status"};
    static final String[] EVALUATE = {"id", "nickName", "userName", "storeName", "qualityvalue", "attitudevalue", "logisticsvalue",
            "evaluatecontent", "evaluatePhotos", "avatar", "evaluateDate"};
    static final String[] CALL_TIME = {"type", "recordTime", "time", "orderNo", "orderCost", "orderId"};
    static final String[] RECOMMEND = {"name", "nickName", "userName", "completeCount", "status"};
    static final String[] LOGISTICS = {"vip", "initialStopName", "targetStopName", "senderName", "senderTel", "receiverName",
            "receiverTel", "price", "remark"};
    static final String[] WORKBENCH = {"chatUserName", "nickName", "avatar", "mobile", "timeLength", "status", "recordTime", "isMarked", "userName"};

    private static final Random RANDOM = new Random();

    static void register(BackendServer s) {
        Map<String, BackendServer.Route> on = s.routes;
        openRoutes(s, on);
        accountRoutes(s, on);
        chatRoutes(s, on);
        orderRoutes(s, on);
        otherRoutes(s, on);
    }

    // ---- /app/open: reference lists, verify codes, login, register -----------------------------------

    private static void openRoutes(BackendServer s, Map<String, BackendServer.Route> on) {
        on.put("/app/open/store_type.htm", r -> list(s, "storeTypes"));
        on.put("/app/open/business_scope.htm", r -> children(s, "scopes", "id", r.lng("scopeId")));
        on.put("/app/open/load_area.htm", r -> children(s, "areas", "areaId", r.lng("areaId")));
        on.put("/app/open/version_check.htm", r -> {
            for (Rec v : list(s, "versions")) {
                if (v.i("identity") == r.num("identity", 2)) return v.pick("versionCode", "versionName").set("url", s.baseUrl() + v.s("url"));
            }
            throw new Http.Fail(NOT_FOUND, "没有版本信息");
        });
        on.put("/app/open/config.htm", r -> ((Rec) s.catalog.get("config")).pick("pressImg", "bucketName", "freeCallEnabled",
                "freeCallZeroHint", "freeCallAlertTime").set("imageWebServer", s.baseUrl() + "/files")
                .set("ossEndPoint", s.baseUrl() + "/upload"));
        on.put("/app/open/navigation_page.htm", r -> list(s, "navigationPages"));
        on.put("/app/open/ads_info.htm", r -> list(s, "ads"));
        on.put("/app/open/workbench_ads.htm", r -> list(s, "workbenchAds"));
        on.put("/app/open/launch.htm", r -> list(s, "launchAds"));
        on.put("/app/open/contacts_info.htm", r -> s.catalog.get("contactsInfo"));
        on.put("/app/open/buyer_help.htm", r -> list(s, "helpPages"));
        on.put("/app/open/repair_targets.htm", r -> list(s, "repairTargets"));
        on.put("/app/open/repair_types.htm", r -> list(s, "repairTypes"));
        on.put("/app/open/store_auto_type.htm", r -> list(s, "carTypes"));
        on.put("/app/open/store_auto_area.htm", r -> list(s, "areaTypes"));
        on.put("/app/open/store_auto_series.htm", r -> {
            Map<String, List<Rec>> byInitial = new LinkedHashMap<>();
            for (Rec b : list(s, "brands")) {
                if (r.str("typeId") == null || r.str("typeId").equals(b.s("typeId"))) {
                    byInitial.computeIfAbsent(b.s("initial"), k -> new ArrayList<>()).add(b);
                }
            }
            return byInitial;
        });
        on.put("/app/open/assign_introducers.htm", r -> list(s, "introducers"));
        on.put("/app/open/send_verify_code.htm", r -> {
            String target = target(r);
            int type = r.num("type", 0);
            Rec owner = account(s, target);
            if (type == 1 && owner != null) throw new Http.Fail(TAKEN, "该账号已注册");
            if (type == 2 && owner == null) throw new Http.Fail(NO_ACCOUNT, "用户帐号不存在");
            String code = digits(6);
            s.sentCodes.put(target, code);
            return map("verifyCode", BackendServer.encode(code));
        });
        on.put("/app/open/password_reset.htm", r -> {
            String target = target(r);
            Rec user = account(s, target);
            if (user == null) throw new Http.Fail(NO_ACCOUNT, "用户帐号不存在");
            checkCode(s, target, r.str("verifyCode"));
            user.put("password", r.need("newPwd"));
            return null;
        });
        on.put("/app/open/login.htm", r -> {
            Rec user = account(s, r.need("userName"));
            if (user == null || user.i("identity") != r.num("identity", 2)) throw new Http.Fail(NO_ACCOUNT, "用户帐号不存在");
            if (!user.s("password").equals(r.str("password"))) throw new Http.Fail(BAD_PASSWORD, "密码错误");
            if (user.b("child") && !user.b("enable")) throw new Http.Fail(DISABLED, "该子账号已被停用");
            user.put("deviceId", r.str("deviceId"));
            s.newSession(user);
            return user.pick(USER);
        });
        on.put("/app/open/register.htm", r -> {
            String target = target(r);
            String userName = r.str("userName") != null ? r.str("userName") : target;
            if (account(s, userName) != null || account(s, target) != null) throw new Http.Fail(TAKEN, "该账号已注册");
            checkCode(s, target, r.str("verifyCode"));
            Rec user = newUser(s, r.num("identity", 2), userName, r.num("sendBy", 1) == 2 ? null : target,
                    r.num("sendBy", 1) == 2 ? target : null, r.need("password"), null);
            user.put("userType", "standard");
            s.newSession(user);
            return user.pick(USER);
        });
    }

    // ---- /app/user: the logged-in account, its profile, bindings, sub-accounts, recommendations -------

    private static void accountRoutes(BackendServer s, Map<String, BackendServer.Route> on) {
        on.put("/app/user/user.htm", r -> s.auth(r).pick(USER));
        on.put("/app/user/user_update.htm", r -> {
            Rec u = s.auth(r);
            for (String k : new String[]{"nickName", "fullName", "avatar"}) if (r.str(k) != null) u.put(k, r.str(k));
            if (r.lng("gender") != null) u.put("gender", r.num("gender", 0));
            return null;
        });
        on.put("/app/user/password_modify.htm", r -> {
            Rec u = s.auth(r);
            if (!u.s("password").equals(r.str("oldPwd"))) throw new Http.Fail(BAD_PASSWORD, "原密码错误");
            u.put("password", r.need("newPwd"));
            return map("token", s.newSession(u));
        });
        on.put("/app/user/push_bind.htm", r -> {
            Rec u = s.auth(r);
            u.put("pushToken", r.need("pushToken"));
            u.put("deviceId", r.str("deviceId"));
            u.put("device", r.num("device", 1));
            return null;
        });
        on.put("/app/user/push_unbind.htm", r -> {
            Rec u = s.auth(r);
            u.remove("pushToken");
            s.sessions.remove(r.header("X-Auth-Token"));
            u.remove("token");
            return null;
        });
        on.put("/app/user/bind_mobile.htm", r -> bind(s, r, "mobile"));
        on.put("/app/user/bind_email.htm", r -> bind(s, r, "email"));
        on.put("/app/user/qcode.htm", r -> {
            Rec u = s.auth(r);
            s.files.put("qcode/" + u.s("qcode") + ".png", pattern(u.s("qcode")));
            return map("qcodeContent", s.baseUrl() + "/files/qcode/" + u.s("qcode") + ".png",
                    "qcodeDescription", "扫描二维码，推荐好友加入（推荐码 " + u.s("qcode") + "）");
        });
        on.put("/app/user/get_recommender.htm", r -> {
            Rec referee = s.users.get(s.auth(r).l("recommenderId"));
            return referee == null ? null : map("recommenderName", name(referee));
        });
        on.put("/app/user/recommendee.htm", r -> {
            Rec u = s.auth(r);
            Rec referee = account(s, r.need("qcode"));
            if (referee == null) for (Rec x : s.users.values()) if (r.str("qcode").equals(x.s("qcode"))) referee = x;
            if (referee == null) throw new Http.Fail(NO_ACCOUNT, "用户帐号不存在");
            if (referee == u) throw new Http.Fail(BAD_PARAM, "不能填写自己为推荐人");
            u.put("recommenderId", referee.l("userId"));
            return map("recommenderName", name(referee));
        });
        on.put("/app/user/get_assign_info.htm", r -> assign(s.auth(r)).pick(ASSIGN));
        on.put("/app/user/update_assign_contact.htm", r -> {
            Rec a = assign(s.auth(r));
            copy(r, a, "contactName", "contactPhone", "contactEmail");
            a.put("assignType", r.num("assignType", 0));
            Rec introducer = find(list(s, "introducers"), "introducerId", r.lng("introducerId"));
            a.put("introducerId", introducer == null ? null : introducer.get("introducerId"));
            a.put("introducerUserName", introducer == null ? null : introducer.get("introducerUserName"));
            a.put("introducerTrueName", introducer == null ? null : introducer.get("introducerTrueName"));
            return null;
        });
        on.put("/app/user/update_assign_company.htm", r -> {
            Rec u = s.auth(r);
            Rec a = assign(u);
            copy(r, a, "companyName", "licenseNo", "companyPhone", "idPic", "licensePic", "codePic");
            a.put("areaId", r.lng("areaId"));
            a.put("area", areaText(s, r.lng("areaId")));
            if (u.i("identity") == 1) a.put("status", 1);
            return null;
        });
        on.put("/app/user/update_assign_store.htm", r -> {
            Rec u = s.auth(r);
            Rec a = assign(u);
            copy(r, a, "storeName", "ownerName", "idNo", "ownerPhone");
            Rec type = find(list(s, "storeTypes"), "id", r.lng("storeTypeId"));
            Rec scope = find(list(s, "scopes"), "id", r.lng("scopeId"));
            if (type == null || scope == null) throw new Http.Fail(BAD_PARAM, "店铺类型或经营范围不存在");
            a.set("storeTypeId", r.lng("storeTypeId")).set("storeType", type.get("name"))
                    .set("scopeId", r.lng("scopeId")).set("scopeName", scope.get("name"));
            u.put("storeName", r.str("storeName"));
            if (u.i("identity") == 2) a.put("status", 1);
            return null;
        });
        on.put("/app/buyer/update_assign_info.htm", r -> {
            Rec a = assign(s.auth(r));
            copy(r, a, "licenseNo", "companyPhone", "idPic", "licensePic", "codePic", "latitude", "longitude",
                    "repairRemark", "storePics", "workPics");
            a.set("areaId", r.lng("areaId")).set("area", areaText(s, r.lng("areaId")))
                    .set("repairType", r.lng("repairType")).set("repairTarget", r.lng("repairTarget")).set("status", 1);
            return null;
        });
        on.put("/app/seller/address_default.htm", r -> {
            s.auth(r);
            List<Rec> book = book(s, "addresses", r.need("userName"));
            for (Rec a : book) if (a.i("defaultVal") == 1) return a.pick(ADDRESS);
            return book.isEmpty() ? null : book.get(0).pick(ADDRESS);
        });
        on.put("/app/seller/invoice_default.htm", r -> {
            s.auth(r);
            List<Rec> book = book(s, "invoices", r.need("userName"));
            for (Rec a : book) if (a.i("defaultVal") == 1) return a.pick(INVOICE);
            return book.isEmpty() ? null : book.get(0).pick(INVOICE);
        });

        on.put("/app/user/sub_users.htm", r -> {
            Rec owner = s.auth(r);
            List<Rec> children = new ArrayList<>();
            for (Rec u : s.users.values()) if (u.l("parentId") == owner.l("userId")) children.add(u.pick(SUB_USER));
            return map("childUsers", children, "enableNotification", owner.b("enableNotification"));
        });
        on.put("/app/user/enable_sub_notification.htm", r -> {
            s.auth(r).put("enableNotification", Boolean.TRUE.equals(r.bool("enable")));
            return null;
        });
        on.put("/app/user/add_sub_user.htm", r -> {
            Rec owner = s.auth(r);
            String mobile = r.need("mobile");
            if (account(s, mobile) != null) throw new Http.Fail(TAKEN, "该手机号已注册");
            String password = digits(6);
            Rec child = newUser(s, 2, mobile, mobile, null, BackendServer.encode(password), owner);
            copy(r, child, "nickName", "fullName", "avatar");
            s.chats.get(child.s("chatUserName")).set("chatNickName", name(child)).set("chatAvatar", child.get("avatar"));
            s.sentCodes.put(mobile, password);
            return child.pick(SUB_USER);
        });
        on.put("/app/user/update_sub_users.htm", r -> {
            Rec child = child(s, r);
            for (String k : new String[]{"nickName", "fullName", "avatar"}) if (r.str(k) != null) child.put(k, r.str(k));
            return null;
        });
        on.put("/app/user/manage_sub_user.htm", r -> {
            Rec child = child(s, r);
            child.put("enable", Boolean.TRUE.equals(r.bool("enable")));
            if (!child.b("enable")) s.sessions.values().removeIf(v -> v == child.l("userId"));
            return null;
        });
        on.put("/app/user/reset_sub_user.htm", r -> {
            Rec child = child(s, r);
            String password = digits(6);
            child.put("password", BackendServer.encode(password));
            s.sentCodes.put(child.s("mobile"), password);
            return null;
        });
        on.put("/app/user/del_sub_user.htm", r -> {
            Rec child = child(s, r);
            s.users.remove(child.l("userId"));
            s.chats.remove(child.s("chatUserName"));
            s.sessions.values().removeIf(v -> v == child.l("userId"));
            return null;
        });

        on.put("/app/user/recommend.htm", r -> {
            Rec u = s.auth(r);
            String mobile = r.need("mobile");
            if (account(s, mobile) != null || find(new ArrayList<>(s.table("recommends").values()), "userName", mobile) != null) {
                throw new Http.Fail(LATE_RECOMMEND, "该手机号已被推荐或已注册");
            }
            s.add("recommends", new Rec().set("recommenderId", u.l("userId")).set("name", r.need("recommender"))
                    .set("userName", mobile).set("qcode", r.need("qcode")).set("time", System.currentTimeMillis()), "recommendId");
            return map("desc", "已推荐 " + r.str("recommender") + "，对方注册后计入您的推荐");
        });
        on.put("/app/user/check_recommend.htm", r -> {
            s.auth(r);
            for (Rec x : s.users.values()) if (r.need("qcode").equals(x.s("qcode"))) return null;
            throw new Http.Fail(NO_ACCOUNT, "推荐码不存在");
        });
        on.put("/app/user/recommend_detail.htm", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec x : recommends(s, s.auth(r))) if (x.i("type") == r.num("type", 0)) out.add(x.pick(RECOMMEND));
            return out;
        });
        on.put("/app/user/recommend_summary.htm", r -> {
            int[] byType = new int[4];
            List<Rec> mine = recommends(s, s.auth(r));
            for (Rec x : mine) byType[x.i("type")]++;
            Rec text = (Rec) s.catalog.get("recommendText");
            return map("factoryNum", byType[1], "sellerNum", byType[2], "standardNum", byType[3], "totalNum", mine.size(),
                    "hint", text.get("hint"), "explanation", text.get("explanation"));
        });
        on.put("/app/user/recommend_count.htm", r -> map("totalNum", recommends(s, s.auth(r)).size(),
                "recommendEnable", ((Rec) s.catalog.get("recommendText")).b("recommendEnable")));
    }

    // ---- chat accounts, chat messages, call records, workbench ---------------------------------------

    private static void chatRoutes(BackendServer s, Map<String, BackendServer.Route> on) {
        on.put("/app/user/chat_register.htm", r -> {
            Rec u = s.auth(r);
            String mobile = r.need("mobile");
            checkCode(s, mobile, r.str("verifyCode"));
            Rec chat = s.chats.get(u.s("chatUserName")).set("chatMobile", mobile);
            return chat.pick(CHAT);
        });
        on.put("/app/user/chat_user.htm", r -> {
            s.auth(r);
            Rec chat = s.chats.get(r.need("chatUserName"));
            if (chat == null) throw new Http.Fail(NO_ACCOUNT, "聊天账号不存在");
            return chat.pick(CHAT);
        });
        on.put("/app/user/chat_user_update.htm", r -> {
            Rec u = s.auth(r);
            Rec chat = s.chats.get(r.need("chatUserName"));
            Rec holder = chat == null ? null : s.users.get(chat.l("userId"));
            if (holder == null || (holder != u && holder.l("parentId") != u.l("userId"))) {
                throw new Http.Fail(NOT_FOUND, "聊天账号不存在");
            }
            if (r.str("chatNickName") != null) chat.put("chatNickName", r.str("chatNickName"));
            if (r.str("chatAvatar") != null) chat.put("chatAvatar", r.str("chatAvatar"));
            return null;
        });
        on.put("/app/user/hx_chat_token.htm", r -> {
            String token = java.util.UUID.randomUUID().toString();
            s.chatTokens.put(token, s.auth(r).s("chatUserName"));
            return map("token", token);
        });
        on.put("/app/user/user_info.htm", r -> {
            s.auth(r);
            Map<String, Rec> out = new LinkedHashMap<>();
            for (String name : r.need("chatUserNames").split(",")) {
                if (!s.chats.containsKey(name)) continue;
                Rec chat = s.chats.get(name);
                out.put(name, chat.pick(CHAT).set("enable", s.users.get(chat.l("userId")).get("enable")));
            }
            return out;
        });
        on.put("/app/store/get_store_chat.htm", r -> {
            s.auth(r);
            Rec holder = account(s, r.need("userName"));
            if (holder == null) throw new Http.Fail(NO_ACCOUNT, "用户帐号不存在");
            Rec owner = holder.b("child") ? s.users.get(holder.l("parentId")) : holder;
            List<Rec> out = new ArrayList<>();
            for (Rec u : s.users.values()) {
                if (u == owner || (u.l("parentId") == owner.l("userId") && u.b("enable"))) out.add(s.chats.get(u.s("chatUserName")).pick(CHAT));
            }
            return out;
        });
        on.put("/app/user/send_messages.htm", r -> {
            Rec m = new Rec().set("fromUser", r.need("fromUser")).set("toUser", r.need("toUser"))
                    .set("msgType", r.num("msgType", 1)).set("time", System.currentTimeMillis()).set("userId", s.auth(r).l("userId"));
            copy(r, m, "msgId", "textMsg", "thumbnailUrl", "imageUrl", "audioUrl", "secret");
            s.add("messages", m, "id");
            return null;
        });
        on.put("/app/user/online_mobile_record.htm", r -> {
            s.auth(r);
            Rec m = new Rec().set("from", r.need("from")).set("to", r.need("to")).set("timeLength", r.num("timeLength", 0))
                    .set("status", r.num("status", 0)).set("recordTime", System.currentTimeMillis());
            copy(r, m, "userName");
            s.add("mobileRecords", m, "id");
            return null;
        });
        on.put("/app/seller/workbench_mobile_records.htm", r -> {
            Rec u = s.auth(r);
            String me = r.str("chatUserName") != null ? r.str("chatUserName") : u.s("chatUserName");
            int type = r.num("type", 1);
            List<Rec> rows = new ArrayList<>();
            List<Rec> calls = new ArrayList<>(s.table("mobileRecords").values());
            Collections.reverse(calls);
            for (Rec c : calls) {
                String other = me.equals(c.s("to")) ? c.s("from") : me.equals(c.s("from")) ? c.s("to") : null;
                // type 1: answered calls (status 0), type 2: calls not answered (any other status)
                boolean answered = ((Number) c.get("status")).intValue() == 0;
                if (other == null || c.b("removed" + type) || type == 1 && !answered || type == 2 && answered) continue;
                Rec chat = s.chats.get(other);
                Rec row = (chat == null ? new Rec().set("chatUserName", other) : chat.pick("chatUserName", "userName")).set("timeLength", c.get("timeLength"))
                        .set("status", c.get("status")).set("recordTime", c.get("recordTime")).set("isMarked", marked(s, u, other));
                if (chat != null) row.set("nickName", chat.get("chatNickName")).set("avatar", chat.get("chatAvatar")).set("mobile", chat.get("chatMobile"));
                rows.add(row.pick(WORKBENCH));
            }
            return BackendServer.page(rows, r.num("pageSize", 10), r.num("currentPage", 1));
        });
        on.put("/app/seller/remove_mobile_records.htm", r -> {
            s.auth(r);
            int removed = 0;
            for (Rec c : s.table("mobileRecords").values()) {
                if (r.need("from").equals(c.s("from")) && r.need("to").equals(c.s("to"))
                        || r.str("from").equals(c.s("to")) && r.str("to").equals(c.s("from"))) {
                    c.put("removed" + r.num("type", 1), true);
                    removed++;
                }
            }
            if (removed == 0) throw new Http.Fail(NOT_FOUND, "记录不存在");
            return null;
        });
        on.put("/app/seller/mark_workbench.htm", r -> mark(s, s.auth(r), r.need("chatUserName"), r.num("isMark", 0)));
        on.put("/app/buyer/mark_workbench.htm", r -> mark(s, s.auth(r), "store:" + r.need("storeId"), r.num("isMark", 0)));
        on.put("/app/seller/workbench_is_marked.htm", r -> map("isMarked", marked(s, s.auth(r), r.need("chatUserName"))));

        on.put("/app/user/free_call_time.htm", r -> {
            Map<String, Integer> t = callTimes(s, s.auth(r));
            return map("remainedTime", t.get("remainedFreeTime") + t.get("remainedOrderTime"));
        });
        on.put("/app/user/free_call_time_detail.htm", r -> callTimes(s, s.auth(r)));
        on.put("/app/user/free_call.htm", r -> {
            Rec u = s.auth(r);
            Map<String, Integer> t = callTimes(s, u);
            if (t.get("remainedFreeTime") + t.get("remainedOrderTime") <= 0) {
                throw new Http.Fail(BAD_STATE, "免费通话时长已用完");
            }
            Rec c = new Rec().set("userId", u.l("userId")).set("from", r.need("from")).set("to", r.need("to"))
                    .set("callTime", System.currentTimeMillis());
            copy(r, c, "userName");
            s.add("callRecords", c, "callId");
            return null;
        });
        on.put("/app/user/free_call_records.htm", r -> BackendServer.page(mine(s, "callRecords", s.auth(r)),
                r.num("pageSize", 10), r.num("currentPage", 1)));
        on.put("/app/user/free_call_time_records.htm", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec t : mine(s, "callTimeRecords", s.auth(r))) out.add(t.pick(CALL_TIME));
            return BackendServer.page(out, r.num("pageSize", 10), r.num("currentPage", 1));
        });
    }

    // ---- /app/seller orders, addresses, invoices, evaluations --------------------------------------

    private static void orderRoutes(BackendServer s, Map<String, BackendServer.Route> on) {
        on.put("/app/seller/orders_all.htm", r -> orderPage(s, r, null));
        on.put("/app/seller/orders.htm", r -> orderPage(s, r, false));
        on.put("/app/seller/auto_orders.htm", r -> orderPage(s, r, true));
        on.put("/app/seller/order_count.htm", r -> {
            long seller = owner(s, s.auth(r)).l("userId");
            int[] n = new int[8];
            int total = 0;
            for (Rec o : s.orders.values()) {
                if (o.l("sellerId") == seller) {
                    n[o.i("orderStatus")]++;
                    total++;
                }
            }
            return map("totalCount", total, "unpaiedCount", n[1], "unsendCount", n[2], "unreceiveCount", n[3],
                    "unFixCount", n[5], "returnCount", n[6]);
        });
        on.put("/app/seller/order_detail.htm", r -> orderOut(order(s, r)));
        on.put("/app/seller/update_order_totalCost.htm", r -> {
            Rec o = order(s, r, 1);
            double cost = r.dbl("totalCost");
            if (cost <= 0) throw new Http.Fail(BAD_PARAM, "订单金额必须大于0");
            o.put("totalCost", cost);
            return null;
        });
        on.put("/app/seller/autoOrder_price_verify.htm", r -> {
            Rec o = order(s, r, 1, 5);
            if (o.i("orderCat") == 0) throw new Http.Fail(BAD_STATE, "普通订单不能报价");
            List<Map<String, Object>> sent = s.gson.fromJson(r.need("autoGoods"), new TypeToken<List<Map<String, Object>>>() {
            }.getType());
            List<Rec> goods = new ArrayList<>();
            double cost = 0;
            int count = 0;
            for (Map<String, Object> g : sent) {
                Rec item = ((Rec) BackendServer.norm(g)).pick(AUTO_GOODS);
                if (item.get("goodsId") == null) item.put("goodsId", s.id());
                cost += item.d("totalCost");
                count += item.i("goodsCount");
                goods.add(item);
            }
            if (goods.isEmpty() || cost <= 0) throw new Http.Fail(BAD_PARAM, "报价金额必须大于0");
            o.set("goods", goods).set("totalCost", cost).set("totalCount", count).set("orderStatus", 1);
            if (r.str("note") != null) o.put("note", r.str("note"));
            return null;
        });
        on.put("/app/seller/autoOrder_price_confirm.htm", r -> {
            order(s, r, 5).put("orderStatus", 1);
            return null;
        });
        on.put("/app/seller/goods_order_confirm.htm", r -> ship(s, order(s, r, 2)));
        on.put("/app/seller/cancle_allwaitsendorder.htm", r -> {
            Rec u = s.auth(r);
            for (Rec o : new ArrayList<>(s.orders.values())) {
                if (o.l("sellerId") == owner(s, u).l("userId") && o.i("orderStatus") == 2) ship(s, acted(o, u));
            }
            return null;
        });
        on.put("/app/seller/order_cancel.htm", r -> {
            Rec o = order(s, r, 1, 5);
            o.set("orderStatus", 7).set("stateInfo", r.str("stateInfo")).set("otherStateInfo", r.str("otherStateInfo"));
            return null;
        });
        on.put("/app/seller/demand_order_commit.htm", r -> {
            Rec u = s.auth(r);
            Rec buyer = account(s, r.need("userName"));
            if (buyer == null) throw new Http.Fail(NO_ACCOUNT, "用户帐号不存在");
            Rec address = r.lng("addressId") == null ? null : s.table("addresses").get(r.lng("addressId"));
            if (address == null) throw new Http.Fail(NOT_FOUND, "收货地址不存在");
            double cost = r.dbl("totalCost");
            if (cost <= 0) throw new Http.Fail(BAD_PARAM, "订单金额必须大于0");
            List<String> photos = r.str("photos") == null ? new ArrayList<>()
                    : s.gson.<List<String>>fromJson(r.str("photos"), new TypeToken<List<String>>() {
            }.getType());
            Rec o = newOrder(s, owner(s, u), buyer, 4, 1, cost);
            Rec company = find(list(s, "expressCompanies"), "expressCompanyId", r.str("expressCompanyId"));
            o.set("inquiryImages", photos).set("note", r.str("note")).set("message", r.str("message"))
                    .set("orderType", r.str("orderType")).set("deliveryTime", r.str("deliveryTime"))
                    .set("addressId", address.get("addressId")).set("invoiceId", r.lng("invoiceId"))
                    .set("receiptPhone", address.get("mobile") != null ? address.get("mobile") : address.get("telephone"));
            if (company != null) o.set("expressCompanyName", company.get("expressName")).set("expressCompanyCode", company.get("expressCompanyId"));
            o.put("goods", new ArrayList<>(Collections.singletonList(new Rec().set("goodsId", s.id())
                    .set("goodsName", r.str("note") != null ? r.str("note") : "报价单").set("type", 0).set("goodsCount", 1)
                    .set("goodsPhotos", photos).set("totalCost", cost))));
            acted(o, u);
            return map("orderId", String.valueOf(o.l("orderId")));
        });
        on.put("/app/seller/addresses.htm", r -> {
            s.auth(r);
            List<Rec> out = new ArrayList<>();
            for (Rec a : book(s, "addresses", r.need("userName"))) out.add(a.pick(ADDRESS));
            return out;
        });
        on.put("/app/seller/invoices.htm", r -> {
            s.auth(r);
            List<Rec> out = new ArrayList<>();
            for (Rec a : book(s, "invoices", r.need("userName"))) out.add(a.pick(INVOICE));
            return out;
        });
        on.put("/app/user/new_tmp_address.htm", r -> {
            Rec u = s.auth(r);
            Rec a = new Rec();
            copy(r, a, "receiverName", "zip", "telephone", "mobile", "areaInfo");
            if (a.get("receiverName") == null || (a.get("mobile") == null && a.get("telephone") == null)) {
                throw new Http.Fail(BAD_PARAM, "请填写收货人和电话");
            }
            a.set("areaId", r.lng("areaId")).set("area", areaText(s, r.lng("areaId"))).set("defaultVal", 0)
                    .set("temp", true).set("creatorId", u.l("userId"));
            return map("addressId", s.add("addresses", a, "addressId").get("addressId"));
        });
        on.put("/app/user/new_tmp_invoice.htm", r -> {
            Rec u = s.auth(r);
            Rec a = new Rec();
            copy(r, a, "invoice", "userName", "invoiceNumber", "bankName", "bankAccount", "address", "mobile");
            r.need("invoice");
            a.set("isTaxInvoice", r.num("isTaxInvoice", 0)).set("defaultVal", 0).set("temp", true).set("creatorId", u.l("userId"));
            return map("invoiceId", s.add("invoices", a, "invoiceId").get("invoiceId"));
        });
        on.put("/app/seller/order_evaluate.htm", r -> {
            Rec o = order(s, r);
            List<Rec> out = new ArrayList<>();
            for (Rec e : s.table("evaluations").values()) if (e.l("orderId") == o.l("orderId")) out.add(e.pick(EVALUATE));
            return out;
        });
        on.put("/app/store/evaluate.htm", r -> {
            s.auth(r);
            List<Rec> out = new ArrayList<>();
            for (Rec e : s.table("evaluations").values()) if (e.l("storeId") == r.needLong("storeId")) out.add(e.pick(EVALUATE));
            Collections.reverse(out);
            return BackendServer.page(out, r.num("pageSize", 10), r.num("currentPage", 1));
        });
    }

    // ---- stores, favorites, notifications, express and logistics companies ---------------------

    private static void otherRoutes(BackendServer s, Map<String, BackendServer.Route> on) {
        on.put("/app/store/express_company.htm", r -> {
            s.auth(r);
            return list(s, "expressCompanies");
        });
        on.put("/app/user/get_logistics_companies.htm", r -> {
            s.auth(r);
            return list(s, "logisticsCompanies");
        });
        on.put("/app/seller/logistics_stops.htm", r -> {
            s.auth(r);
            List<Rec> out = new ArrayList<>();
            for (Rec x : list(s, "logisticsStops")) if (r.need("companyCode").equals(x.s("companyCode"))) out.add(x.pick("stopId", "stopName"));
            return out;
        });
        on.put("/app/seller/logistics_vips.htm", r -> {
            long seller = owner(s, s.auth(r)).l("userId");
            List<String> out = new ArrayList<>();
            for (Rec l : s.table("logisticsOrders").values()) {
                if (l.l("sellerId") == seller && r.need("companyCode").equals(l.s("companyCode"))) {
                    out.remove(l.s("vip"));
                    out.add(l.s("vip"));
                }
            }
            return out;
        });
        on.put("/app/seller/logistics_order_commit.htm", r -> {
            Rec o = order(s, r, 2, 3);
            Rec company = find(list(s, "logisticsCompanies"), "companyCode", r.need("companyCode"));
            if (company == null) throw new Http.Fail(NOT_FOUND, "物流公司不存在");
            Rec l = new Rec();
            copy(r, l, LOGISTICS);
            for (String k : new String[]{"vip", "initialStopName", "targetStopName", "senderName", "senderTel", "receiverName", "receiverTel"}) {
                if (l.get(k) == null || l.s(k).trim().isEmpty()) throw new Http.Fail(BAD_PARAM, "请填写完整的物流信息");
            }
            l.set("count", r.num("count", 1)).set("companyCode", company.get("companyCode")).set("companyName", company.get("companyName"))
                    .set("orderId", o.get("orderId")).set("sellerId", o.get("sellerId"));
            return map("logisticsId", s.add("logisticsOrders", l, "logisticsId").get("logisticsId"));
        });
        on.put("/app/user/logistics_order.htm", r -> {
            s.auth(r);
            Rec l = s.table("logisticsOrders").get(r.needLong("logisticsId"));
            if (l == null) throw new Http.Fail(NOT_FOUND, "物流单不存在");
            return l.pick("companyName", "vip", "initialStopName", "targetStopName", "senderName", "senderTel", "receiverName",
                    "receiverTel", "count", "price", "remark");
        });
        on.put("/app/open/store_detail.htm", r -> {
            Rec holder = account(s, r.need("userName"));
            if (holder == null) throw new Http.Fail(NO_ACCOUNT, "用户帐号不存在");
            Rec store = holder.b("child") ? s.users.get(holder.l("parentId")) : holder;
            Map<String, String> out = new LinkedHashMap<>();
            out.put("storeId", store.s("userId"));
            for (String k : new String[]{"userName", "userType", "storeName", "factoryName"}) out.put(k, store.s(k));
            out.put("storePhone", store.s("mobile"));
            Long id = s.sessions.get(r.header("X-Auth-Token"));
            Rec fav = id == null ? null : favorite(s, id, "storeId", store.l("userId"));
            if (fav != null) out.put("favoriteId", fav.s("favoriteId"));
            return out;
        });
        on.put("/app/open/store/get_store.htm", r -> BackendServer.page(stores(s, r.str("filter"), null),
                r.num("pageSize", 10), r.num("currentPage", 1)));
        on.put("/app/store/get_store_all.htm", r -> BackendServer.page(stores(s, r.str("filter"),
                "1".equals(r.str("collectStatus")) ? s.auth(r) : null), r.num("pageSize", 10), r.num("currentPage", 1)));
        on.put("/app/user/favorite_store.htm", r -> addFavorite(s, s.auth(r), "storeId", r.needLong("storeId")));
        on.put("/app/user/favorite_goods.htm", r -> addFavorite(s, s.auth(r), "goodsId", r.needLong("goodsId")));
        on.put("/app/user/check_store_favorite.htm", r -> checkFavorite(s, s.auth(r), "storeId", r.needLong("storeId")));
        on.put("/app/user/check_goods_favorite.htm", r -> checkFavorite(s, s.auth(r), "goodsId", r.needLong("goodsId")));
        on.put("/app/user/favorite_del.htm", r -> {
            Rec u = s.auth(r);
            for (String id : r.need("favoriteIds").split(",")) {
                Rec f = s.table("favorites").get(Long.valueOf(id.trim()));
                if (f == null || f.l("userId") != u.l("userId")) throw new Http.Fail(NOT_FOUND, "收藏不存在");
                s.table("favorites").remove(f.l("favoriteId"));
            }
            return null;
        });
        on.put("/app/user/notifications.htm", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec n : notifications(s, s.auth(r), r.num("identity", 2))) out.add(n.pick("content"));
            Collections.reverse(out);
            return BackendServer.page(out, r.num("pageSize", 10), r.num("currentPage", 1));
        });
        on.put("/app/user/notification_unread_count.htm", r -> {
            int n = 0;
            for (Rec x : notifications(s, s.auth(r), r.num("identity", 2))) if (!x.b("read")) n++;
            return map("unreadCount", n);
        });
        on.put("/app/user/notification_mark.htm", r -> {
            List<String> ids = r.str("nIds") == null ? null : Arrays.asList(r.str("nIds").split(","));
            for (Rec x : notifications(s, s.auth(r), r.num("identity", 2))) {
                if (ids == null || ids.contains(x.s("nId"))) x.put("read", true);
            }
            return null;
        });
    }

    // ---- helpers ------------------------------------------------------------------------------------

    /** A new account with its chat account; a child (sub-account) belongs to its parent's store. */
    static Rec newUser(BackendServer s, int identity, String userName, String mobile, String email, String password, Rec parent) {
        long id = s.id();
        Rec u = new Rec().set("userId", id).set("userName", userName).set("mobile", mobile).set("email", email)
                .set("password", password).set("identity", identity).set("userType", identity == 1 ? "standard" : "store")
                .set("child", parent != null).set("enable", true).set("chatUserName", "u" + id)
                .set("qcode", "R" + id).set("parentId", parent == null ? 0L : parent.l("userId"))
                .set("created", System.currentTimeMillis());
        if (parent != null) u.set("storeName", parent.get("storeName")).set("userType", parent.get("userType"));
        s.users.put(id, u);
        s.chats.put("u" + id, new Rec().set("chatUserName", "u" + id).set("chatNickName", userName).set("chatMobile", mobile)
                .set("userName", userName).set("child", parent != null).set("userId", id)
                .set("password", BackendServer.encode("u" + id)));
        s.add("callTimeRecords", new Rec().set("userId", id).set("type", 0).set("recordTime", System.currentTimeMillis())
                .set("time", ((Rec) s.catalog.get("config")).i("defaultFreeTime")), "id");
        return u;
    }

    static Rec newAddress(BackendServer s, Rec owner, String receiverName, String mobile, String areaInfo, int defaultVal) {
        List<Rec> areas = list(s, "areas");
        Rec leaf = areas.get(areas.size() - 1);
        return s.add("addresses", new Rec().set("userName", owner.s("userName")).set("receiverName", receiverName)
                .set("mobile", mobile).set("areaId", leaf.get("areaId")).set("area", areaText(s, leaf.l("areaId")))
                .set("areaInfo", areaInfo).set("defaultVal", defaultVal), "addressId");
    }

    static Rec newOrder(BackendServer s, Rec seller, Rec buyer, int cat, int status, double totalCost, String... goodsNames) {
        if (seller == null || buyer == null) throw new IllegalArgumentException("unknown seller or buyer");
        long id = s.id();
        Rec o = new Rec().set("orderId", id).set("orderStatus", status).set("orderCat", cat)
                .set("orderNo", new SimpleDateFormat("yyyyMMdd").format(new Date()) + id).set("orderDate", System.currentTimeMillis())
                .set("totalCost", totalCost).set("totalCount", Math.max(1, goodsNames.length)).set("sellerId", seller.l("userId"))
                .set("userName", buyer.s("userName")).set("nickName", buyer.get("nickName")).set("avatar", buyer.get("avatar"))
                .set("factoryName", buyer.get("factoryName")).set("receiptPhone", buyer.get("mobile")).set("orderType", "android")
                .set("inquiryImages", new ArrayList<String>());
        List<Rec> goods = new ArrayList<>();
        for (String name : goodsNames) {
            goods.add(cat == 0 ? new Rec().set("goodsId", s.id()).set("goodsName", name).set("goodsCount", 1)
                    .set("price", totalCost / goodsNames.length)
                    : new Rec().set("goodsId", s.id()).set("goodsName", name).set("type", 0).set("goodsCount", 1)
                    .set("goodsPhotos", new ArrayList<String>()).set("totalCost", totalCost / goodsNames.length));
        }
        o.put("goods", goods);
        s.orders.put(id, o);
        return o;
    }

    /** The account with this userName, mobile or e-mail. */
    static Rec account(BackendServer s, String name) {
        if (name == null) return null;
        for (Rec u : s.users.values()) {
            if (name.equals(u.s("userName")) || name.equals(u.s("mobile")) || name.equals(u.s("email"))) return u;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static void loadDemo(BackendServer s, Map<String, Object> demo) {
        for (Rec d : (List<Rec>) demo.get("users")) {
            Rec parent = d.get("parent") == null ? null : account(s, d.s("parent"));
            Rec u = newUser(s, d.i("identity"), d.s("userName"), d.s("mobile"), d.s("email"), BackendServer.encode(d.s("password")), parent);
            for (String k : new String[]{"nickName", "fullName", "storeName", "factoryName", "userType", "avatar"}) {
                if (d.get(k) != null) u.put(k, d.get(k));
            }
            s.chats.get(u.s("chatUserName")).set("chatNickName", name(u)).set("chatAvatar", u.get("avatar"));
            if (d.i("identity") == 1) newAddress(s, u, name(u), u.s("mobile"), "默认地址", 1);
        }
        for (Rec d : (List<Rec>) demo.get("invoices")) {
            s.add("invoices", d.pick(INVOICE), "invoiceId");
        }
        for (Rec d : (List<Rec>) demo.get("orders")) {
            Rec o = newOrder(s, account(s, d.s("seller")), account(s, d.s("buyer")), d.i("orderCat"), d.i("orderStatus"),
                    d.d("totalCost"), ((List<String>) d.get("goods")).toArray(new String[0]));
            if (d.get("evaluation") != null) {
                Rec e = ((Rec) d.get("evaluation")).pick(EVALUATE);
                Rec buyer = account(s, d.s("buyer"));
                e.set("orderId", o.get("orderId")).set("storeId", o.get("sellerId")).set("userName", buyer.get("userName"))
                        .set("nickName", buyer.get("nickName")).set("storeName", s.users.get(o.l("sellerId")).get("storeName"))
                        .set("evaluateDate", System.currentTimeMillis());
                s.add("evaluations", e, "id");
            }
        }
        for (Rec d : (List<Rec>) demo.get("notifications")) {
            s.add("notifications", new Rec().set("userId", account(s, d.s("user")).get("userId")).set("identity", d.get("identity"))
                    .set("content", d.get("content")), "nId");
        }
    }

    private static Object orderPage(BackendServer s, Http.Req r, Boolean auto) {
        Rec owner = owner(s, s.auth(r));
        int status = r.num("statusFilter", 0);
        String buyer = r.str("buyer");
        String filter = r.str("filter");
        List<Rec> rows = new ArrayList<>();
        for (Rec o : s.orders.values()) {
            if (o.l("sellerId") != owner.l("userId") || (status != 0 && o.i("orderStatus") != status)) continue;
            if (buyer != null && !buyer.equals(o.s("userName"))) continue;
            if (auto != null && auto != (o.i("orderCat") != 0)) continue;
            if (filter != null && !matches(o, filter)) continue;
            rows.add(orderOut(o));
        }
        rows.sort((a, b) -> Long.compare(b.l("orderId"), a.l("orderId")));
        return BackendServer.page(rows, r.num("pageSize", 10), r.num("currentPage", 1));
    }

    @SuppressWarnings("unchecked")
    private static boolean matches(Rec o, String filter) {
        if (String.valueOf(o.get("orderNo")).contains(filter) || String.valueOf(o.get("userName")).contains(filter)
                || String.valueOf(o.get("nickName")).contains(filter)) return true;
        for (Rec g : (List<Rec>) o.get("goods")) if (String.valueOf(g.get("goodsName")).contains(filter)) return true;
        return false;
    }

    @SuppressWarnings("unchecked")
    private static Rec orderOut(Rec o) {
        List<Rec> goods = new ArrayList<>();
        for (Rec g : (List<Rec>) o.get("goods")) goods.add(g.pick(o.i("orderCat") == 0 ? ORDER_GOODS : AUTO_GOODS));
        return o.pick(ORDER).set("goods", goods);
    }

    /** The caller's order named by orderId, whose status (when given) is one of the allowed ones. */
    private static Rec order(BackendServer s, Http.Req r, int... allowed) {
        Rec u = s.auth(r);
        Rec o = s.orders.get(r.needLong("orderId"));
        if (o == null || o.l("sellerId") != owner(s, u).l("userId")) throw new Http.Fail(NOT_FOUND, "订单不存在");
        if (allowed.length == 0) return o;
        for (int a : allowed) if (o.i("orderStatus") == a) return acted(o, u);
        throw new Http.Fail(BAD_STATE, "订单状态不允许此操作");
    }

    private static Rec acted(Rec o, Rec u) {
        return o.set("actionNickName", name(u)).set("actionMobile", u.get("mobile"));
    }

    /** Ships a paid order; the seller earns the configured call time for it. */
    private static Object ship(BackendServer s, Rec o) {
        o.put("orderStatus", 3);
        s.add("callTimeRecords", new Rec().set("userId", o.l("sellerId")).set("type", 1).set("recordTime", System.currentTimeMillis())
                .set("time", ((Rec) s.catalog.get("config")).i("orderCallTime")).set("orderNo", o.get("orderNo"))
                .set("orderCost", o.get("totalCost")).set("orderId", o.get("orderId")), "id");
        return null;
    }

    private static Map<String, Integer> callTimes(BackendServer s, Rec u) {
        // free_call.htm reports no call length, so nothing is used up here: the time granted and earned remains
        int free = 0, earned = 0;
        for (Rec t : mine(s, "callTimeRecords", owner(s, u))) {
            if (t.i("type") == 0) free += t.i("time");
            else earned += t.i("time");
        }
        Map<String, Integer> out = new LinkedHashMap<>();
        out.put("remainedFreeTime", free);
        out.put("defaultFreeTime", free);
        out.put("remainedOrderTime", earned);
        out.put("cumOrderTime", earned);
        return out;
    }

    private static Rec owner(BackendServer s, Rec u) {
        return u.b("child") ? s.users.get(u.l("parentId")) : u;
    }

    private static Rec child(BackendServer s, Http.Req r) {
        Rec owner = s.auth(r);
        Rec child = s.users.get(r.needLong("userId"));
        if (child == null || child.l("parentId") != owner.l("userId")) throw new Http.Fail(NOT_FOUND, "子账号不存在");
        return child;
    }

    private static Rec assign(Rec u) {
        // An account that never applied has its account's type: a store account is a seller (type 1).
        if (u.get("assign") == null) u.put("assign", new Rec().set("status", 0).set("assignType", 1));
        return (Rec) u.get("assign");
    }

    private static Object bind(BackendServer s, Http.Req r, String field) {
        Rec u = s.auth(r);
        String value = r.need(field);
        Rec other = account(s, value);
        if (other != null && other != u) throw new Http.Fail(TAKEN, "mobile".equals(field) ? "该手机号已被绑定" : "该邮箱已被绑定");
        checkCode(s, value, r.str("verifyCode"));
        if (u.s(field) != null && !u.s(field).equals(value)) checkCode(s, u.s(field), r.str("preVerifyCode"));
        u.put(field, value);
        return null;
    }

    /** Where a verify code goes: the phone for sendBy 1, the e-mail for 2 (either field if one is empty). */
    private static String target(Http.Req r) {
        String phone = r.str("phone"), email = r.str("email");
        String t = r.num("sendBy", 1) == 2 ? (email != null ? email : phone) : (phone != null ? phone : email);
        if (t == null) throw new Http.Fail(BAD_PARAM, "请填写手机号或邮箱");
        return t;
    }

    private static void checkCode(BackendServer s, String target, String encoded) {
        String sent = s.sentCodes.get(target);
        if (sent == null || encoded == null || !BackendServer.encode(sent).equals(encoded)) {
            throw new Http.Fail(BAD_CODE, "验证码错误");
        }
    }

    private static int marked(BackendServer s, Rec u, String target) {
        for (Rec m : s.table("marks").values()) if (m.l("userId") == u.l("userId") && target.equals(m.s("target"))) return m.i("isMark");
        return 0;
    }

    private static Object mark(BackendServer s, Rec u, String target, int isMark) {
        for (Rec m : s.table("marks").values()) {
            if (m.l("userId") == u.l("userId") && target.equals(m.s("target"))) {
                m.put("isMark", isMark);
                return null;
            }
        }
        s.add("marks", new Rec().set("userId", u.l("userId")).set("target", target).set("isMark", isMark), "id");
        return null;
    }

    private static List<Rec> recommends(BackendServer s, Rec u) {
        List<Rec> out = new ArrayList<>();
        for (Rec x : s.table("recommends").values()) {
            if (x.l("recommenderId") != u.l("userId")) continue;
            Rec joined = account(s, x.s("userName"));
            int completed = 0;
            if (joined != null) for (Rec o : s.orders.values()) if (o.l("sellerId") == joined.l("userId") && o.i("orderStatus") == 4) completed++;
            out.add(new Rec().set("name", x.get("name")).set("userName", x.get("userName"))
                    .set("nickName", joined == null ? null : joined.get("nickName")).set("completeCount", completed)
                    .set("status", joined == null ? 0 : joined.b("enable") ? 2 : 1)
                    .set("type", joined == null || joined.i("identity") == 2 ? 2 : "repairdepot".equals(joined.s("userType")) ? 1 : 3));
        }
        return out;
    }

    private static List<Rec> notifications(BackendServer s, Rec u, int identity) {
        List<Rec> out = new ArrayList<>();
        for (Rec n : s.table("notifications").values()) if (n.l("userId") == u.l("userId") && n.i("identity") == identity) out.add(n);
        return out;
    }

    private static List<Rec> mine(BackendServer s, String kind, Rec u) {
        List<Rec> out = new ArrayList<>();
        for (Rec x : s.table(kind).values()) if (x.l("userId") == u.l("userId")) out.add(x);
        Collections.reverse(out);
        return out;
    }

    /** A buyer's saved addresses or invoices (temporary ones made with an order are not listed). */
    private static List<Rec> book(BackendServer s, String kind, String userName) {
        List<Rec> out = new ArrayList<>();
        for (Rec a : s.table(kind).values()) if (userName.equals(a.s("userName")) && !a.b("temp")) out.add(a);
        return out;
    }

    private static List<Rec> stores(BackendServer s, String filter, Rec favoritesOf) {
        List<Rec> out = new ArrayList<>();
        for (Rec u : s.users.values()) {
            if (u.i("identity") != 2 || u.b("child")) continue;
            if (filter != null && !(String.valueOf(u.get("storeName")) + u.get("userName")).contains(filter)) continue;
            if (favoritesOf != null && favorite(s, favoritesOf.l("userId"), "storeId", u.l("userId")) == null) continue;
            out.add(new Rec().set("storeId", u.get("userId")).set("storeName", u.get("storeName")).set("userName", u.get("userName")));
        }
        return out;
    }

    private static Rec favorite(BackendServer s, long userId, String kind, long id) {
        for (Rec f : s.table("favorites").values()) if (f.l("userId") == userId && f.get(kind) != null && f.l(kind) == id) return f;
        return null;
    }

    private static Object addFavorite(BackendServer s, Rec u, String kind, long id) {
        Rec f = favorite(s, u.l("userId"), kind, id);
        if (f == null) f = s.add("favorites", new Rec().set("userId", u.l("userId")).set(kind, id), "favoriteId");
        return map("favoriteId", f.get("favoriteId"));
    }

    private static Object checkFavorite(BackendServer s, Rec u, String kind, long id) {
        Rec f = favorite(s, u.l("userId"), kind, id);
        return f == null ? new LinkedHashMap<>() : map("favoriteId", f.get("favoriteId"));
    }

    /** "Province City District" for a leaf area, following parentId up the area list. */
    private static String areaText(BackendServer s, Long areaId) {
        StringBuilder text = new StringBuilder();
        Rec a = find(list(s, "areas"), "areaId", areaId);
        while (a != null) {
            text.insert(0, a.s("areaName") + (text.length() > 0 ? " " : ""));
            a = find(list(s, "areas"), "areaId", a.l("parentId"));
        }
        return text.length() == 0 ? null : text.toString();
    }

    @SuppressWarnings("unchecked")
    private static List<Rec> list(BackendServer s, String name) {
        Object v = s.catalog.get(name);
        return v == null ? new ArrayList<>() : (List<Rec>) v;
    }

    /** The entries of a tree list under the given parent (the top level when parent is null). */
    private static List<Rec> children(BackendServer s, String name, String idKey, Long parent) {
        List<Rec> out = new ArrayList<>();
        for (Rec x : list(s, name)) {
            if (x.l("parentId") == (parent == null ? 0 : parent)) out.add(x.pick(idKey, "areaName", "name"));
        }
        return out;
    }

    private static Rec find(List<Rec> rows, String key, Object value) {
        if (value == null) return null;
        for (Rec x : rows) if (value.toString().equals(x.s(key))) return x;
        return null;
    }

    private static void copy(Http.Req r, Rec into, String... keys) {
        for (String k : keys) if (r.str(k) != null) into.put(k, r.str(k));
    }

    private static String name(Rec u) {
        return u.get("nickName") != null ? u.s("nickName") : u.get("fullName") != null ? u.s("fullName") : u.s("userName");
    }

    private static String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(RANDOM.nextInt(10));
        return b.toString();
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A small PNG whose 21x21 black and white squares follow the text's hash (QR code placeholder). */
    private static byte[] pattern(String text) {
        BufferedImage img = new BufferedImage(210, 210, BufferedImage.TYPE_INT_RGB);
        Random bits = new Random(text.hashCode());
        for (int y = 0; y < 21; y++) {
            for (int x = 0; x < 21; x++) {
                int rgb = bits.nextBoolean() ? 0x000000 : 0xFFFFFF;
                for (int dy = 0; dy < 10; dy++) for (int dx = 0; dx < 10; dx++) img.setRGB(x * 10 + dx, y * 10 + dy, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private Routes() {
    }
}
