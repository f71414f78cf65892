// Stand-in for the NetEase NIM IM SDK (its service can't be reached here and no usable build is
// served): an in-memory IM client. It keeps the login, the recent contacts with
// their unread counts and the messages of each one-to-one session, and tells the registered
// observers when they change.
//
// Test hooks (public static, call them on the main thread):
//   NIMClient.setOnlineStatus(StatusCode status)   sets the status and notifies the online-status
//                                                  observers (e.g. StatusCode.KICK_BY_OTHER_CLIENT).
//   NIMClient.receiveMessage(String fromAccount, String content, MsgAttachment attachment)
//                                                  a message arrives from fromAccount: it is added
//                                                  to that session, the contact moves to the top
//                                                  of the recent contacts with one more unread
//                                                  message and the recent-contact observers get the
//                                                  whole list. Returns the IMMessage.
//   NIMClient.setRecentContacts(List<RecentContact> contacts)
//                                                  replaces the recent contacts (newest first;
//                                                  NIMClient.StandInRecentContact is a plain one)
//                                                  and notifies the recent-contact observers.
//   NIMClient.parseAttachment(String json)         parses with the parser the app registered
//                                                  (null when none is registered).
//   NIMClient.getLoginInfo()                       the account logged in, or null.
// Used by the UI kit stand-in: getRecentContacts(), getMessages(String), clearUnreadCount(String).
// init(...) starts from an empty state (each Robolectric test gets a fresh client); a LoginInfo with
// account and token given to init logs in at once. AuthService.login answers on the main thread:
// onSuccess(the LoginInfo) when account and token are not empty, otherwise onFailed(302).
package com.netease.nimlib.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NIMClient {
    /** The code given to onFailed when the account or the token is empty. */
    public static final int CODE_LOGIN_REFUSED = 302;

    private static LoginInfo loginInfo;
    private static MsgAttachmentParser attachmentParser;
    private static final List<Observer<StatusCode>> statusObservers = new ArrayList<>();
    private static final List<Observer<List<RecentContact>>> recentObservers = new ArrayList<>();
    private static final List<RecentContact> recentContacts = new ArrayList<>();
    private static final Map<String, List<IMMessage>> messages = new HashMap<>();

    public static void init(Context context, LoginInfo info, SDKOptions options) {
        loginInfo = null;
        attachmentParser = null;
        statusObservers.clear();
        recentObservers.clear();
        recentContacts.clear();
        messages.clear();
        if (info != null && !TextUtils.isEmpty(info.getAccount()) && !TextUtils.isEmpty(info.getToken())) {
            loginInfo = info;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        if (clazz == AuthService.class) {
            return (T) AUTH_SERVICE;
        } else if (clazz == AuthServiceObserver.class) {
            return (T) AUTH_SERVICE_OBSERVER;
        } else if (clazz == MsgService.class) {
            return (T) MSG_SERVICE;
        } else if (clazz == MsgServiceObserve.class) {
            return (T) MSG_SERVICE_OBSERVE;
        }
        throw new IllegalArgumentException("no such service: " + clazz.getName());
    }

    public static void setOnlineStatus(StatusCode statusCode) {
        if (statusCode.wontAutoLogin() || statusCode == StatusCode.UNLOGIN) {
            loginInfo = null;
        }
        for (Observer<StatusCode> observer : new ArrayList<>(statusObservers)) {
            observer.onEvent(statusCode);
        }
    }

    public static LoginInfo getLoginInfo() {
        return loginInfo;
    }

    public static IMMessage receiveMessage(String fromAccount, String content, MsgAttachment attachment) {
        IMMessage message = new StandInMessage(fromAccount, fromAccount, content, attachment);
        List<IMMessage> session = messages.get(fromAccount);
        if (session == null) {
            session = new ArrayList<>();
            messages.put(fromAccount, session);
        }
        session.add(message);
        RecentContact old = findContact(fromAccount);
        int unread = old == null ? 1 : old.getUnreadCount() + 1;
        recentContacts.remove(old);
        recentContacts.add(0, new StandInRecentContact(fromAccount, content, attachment, unread));
        notifyRecentContacts();
        return message;
    }

    public static void setRecentContacts(List<RecentContact> contacts) {
        recentContacts.clear();
        recentContacts.addAll(contacts);
        notifyRecentContacts();
    }

    public static MsgAttachment parseAttachment(String json) {
        return attachmentParser == null ? null : attachmentParser.parse(json);
    }

    /** The recent contacts, newest first (a copy). */
    public static List<RecentContact> getRecentContacts() {
        return new ArrayList<>(recentContacts);
    }

    /** The messages of the session with account, oldest first (a copy). */
    public static List<IMMessage> getMessages(String account) {
        List<IMMessage> session = messages.get(account);
        return session == null ? new ArrayList<IMMessage>() : new ArrayList<>(session);
    }

    /** Marks the session with account as read; the observers are told when something changed. */
    public static void clearUnreadCount(String account) {
        RecentContact old = findContact(account);
        if (old == null || old.getUnreadCount() == 0) {
            return;
        }
        recentContacts.set(recentContacts.indexOf(old),
                new StandInRecentContact(old.getContactId(), old.getContent(), old.getAttachment(), 0));
        notifyRecentContacts();
    }

    private static RecentContact findContact(String account) {
        for (RecentContact contact : recentContacts) {
            if (contact.getContactId().equals(account)) {
                return contact;
            }
        }
        return null;
    }

    private static int totalUnreadCount() {
        int total = 0;
        for (RecentContact contact : recentContacts) {
            total += contact.getUnreadCount();
        }
        return total;
    }

    private static void notifyRecentContacts() {
        for (Observer<List<RecentContact>> observer : new ArrayList<>(recentObservers)) {
            observer.onEvent(getRecentContacts());
        }
    }

    private static final AuthService AUTH_SERVICE = new AuthService() {
        @Override
        public InvocationFuture<LoginInfo> login(final LoginInfo info) {
            final LoginFuture future = new LoginFuture();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
                        if (future.callback != null) {
                            future.callback.onFailed(CODE_LOGIN_REFUSED);
                        }
                        return;
                    }
                    loginInfo = info;
                    if (future.callback != null) {
                        future.callback.onSuccess(info);
                    }
                    setOnlineStatus(StatusCode.LOGINED);
                }
            });
            return future;
        }
    };

    private static class LoginFuture implements InvocationFuture<LoginInfo> {
        private RequestCallback<LoginInfo> callback;

        @Override
        public void setCallback(RequestCallback<LoginInfo> callback) {
            this.callback = callback;
        }
    }

    private static final AuthServiceObserver AUTH_SERVICE_OBSERVER = new AuthServiceObserver() {
        @Override
        public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
            if (register) {
                statusObservers.add(observer);
            } else {
                statusObservers.remove(observer);
            }
        }
    };

    private static final MsgService MSG_SERVICE = new MsgService() {
        @Override
        public int getTotalUnreadCount() {
            return totalUnreadCount();
        }

        @Override
        public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
            attachmentParser = parser;
        }
    };

    private static final MsgServiceObserve MSG_SERVICE_OBSERVE = new MsgServiceObserve() {
        @Override
        public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
            if (register) {
                recentObservers.add(observer);
            } else {
                recentObservers.remove(observer);
            }
        }
    };

    /** A plain message of a one-to-one session. */
    public static class StandInMessage implements IMMessage {
        private final String sessionId;
        private final String fromAccount;
        private final String content;
        private final MsgAttachment attachment;

        public StandInMessage(String sessionId, String fromAccount, String content, MsgAttachment attachment) {
            this.sessionId = sessionId;
            this.fromAccount = fromAccount;
            this.content = content;
            this.attachment = attachment;
        }

        @Override
        public String getSessionId() {
            return sessionId;
        }

        @Override
        public String getFromAccount() {
            return fromAccount;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public MsgAttachment getAttachment() {
            return attachment;
        }
    }

    /** A plain recent contact: the last message's content and attachment, and the unread count. */
    public static class StandInRecentContact implements RecentContact {
        private final String contactId;
        private final String content;
        private final MsgAttachment attachment;
        private final int unreadCount;

        public StandInRecentContact(String contactId, String content, MsgAttachment attachment, int unreadCount) {
            this.contactId = contactId;
            this.content = content;
            this.attachment = attachment;
            this.unreadCount = unreadCount;
        }

        @Override
        public String getContactId() {
            return contactId;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public MsgAttachment getAttachment() {
            return attachment;
        }

        @Override
        public int getUnreadCount() {
            return unreadCount;
        }
    }
}
