/*
 * Detail screen for one call notification, passed in the starting Intent and rendered as HTML
 * text. Its links are rewired to post a CallLinkEvent on the app EventBus instead of opening the
 * URL. showDetail colours the links with a font colour read from the HTML and swaps each URLSpan
 * for a NotificationLinkSpan that carries the notification. The same bottom-sheet popup as the
 * notification list offers a free or a real call. It is built on first use, gates the free button
 * on freeCallCount and network access, and closes on back, cancel or a tap on the backdrop.
 */
package com.elnotro.android.pei.ui.notification;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.BasePresenterActivity;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.di.component.ActivityComponent2;
import com.elnotro.android.pei.event.CallLinkEvent;
import com.elnotro.android.pei.model.Notification;
import com.elnotro.android.pei.ui.notification.presenter.CallInfoDetailPresenter;
import com.elnotro.android.pei.ui.notification.view.CallInfoDetailView;
import com.elnotro.android.pei.views.ErrorView;
import com.elnotro.android.pei.views.WaitingFreeCallView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class NotificationCallInfoDetailActivity extends BasePresenterActivity<CallInfoDetailPresenter>
        implements CallInfoDetailView
{

    ErrorView errorView;
    View contentView;
    TextView infoText;

    PopupWindow mPopup;
    View popView;

    View bgView;
    WaitingFreeCallView waitingView;
    LinearLayout llContent;
    Button btnRealCall;
    Button btnFreeCall;
    private int freeCallCount;

    @Override
    protected void onCreateView(Bundle savedInstanceState)
    {
        super.onCreateView(savedInstanceState);
        errorView = (ErrorView) findViewById(R.id.error_view_notification);
        infoText = (TextView) findViewById(R.id.tv_call_info_content);

        contentView = findViewById(R.id.lv_notification_call_info);

        // The Intent must carry a Notification under extra_call_notification_content, because
        // showDetail reads its content without a null check.
        Notification content =
                (Notification) getIntent().getSerializableExtra("extra_call_notification_content");
        showDetail(content);

        LinearLayoutManager mgr = new LinearLayoutManager(this);
        mgr.setOrientation(LinearLayoutManager.VERTICAL);

        // Attached after the detail is shown, so the text is already in place before the presenter
        // starts using the view.
        presenter.attachView(this);
    }

    @Override
    protected void injectComponent(ActivityComponent2 component)
    {
        component.inject(this);
    }

    @Override
    protected int getRootViewId()
    {
        return R.layout.activity_notification_call_info_detail;
    }


    @Override
    protected String getActivityName()
    {
        return getString(R.string.call_record);
    }



    @Override
    public void onBackPressed()
    {
        // mPopup is not focusable, so back lands here; a showing popup is animated closed and the
        // activity stays open.
        if (mPopup != null && mPopup.isShowing())
        {
            dismissCallPopup();
        }
        else
        {
            super.onBackPressed();
        }
    }

    @Override
    public void showCallPopup(String freeCallTip)
    {
        // Child views are looked up only here, when the popup is first built; showWaiting and
        // showCallButtons rely on mPopup being non-null before they touch them.
        if (mPopup == null)
        {
            popView = LayoutInflater.from(getBaseContext()).inflate(R.layout.layout_bottom_phone_call, null);
            mPopup = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            waitingView = (WaitingFreeCallView) popView.findViewById(R.id.waiting_view);
            bgView = popView.findViewById(R.id.bg_pop);
            llContent = (LinearLayout) popView.findViewById(R.id.ll_content);
            btnFreeCall = (Button) popView.findViewById(R.id.btn_free_call);
            btnRealCall = (Button) popView.findViewById(R.id.btn_real_call);
            btnFreeCall.setOnClickListener(popOnClickLister);
            btnRealCall.setOnClickListener(popOnClickLister);
            popView.findViewById(R.id.cancel_btn).setOnClickListener(popOnClickLister);
            popView.findViewById(R.id.bg_pop).setOnClickListener(popOnClickLister);

            mPopup.setBackgroundDrawable(null);
            mPopup.setOutsideTouchable(true);
            mPopup.setFocusable(false);
        }

        btnRealCall.setText(freeCallTip);

        // The free call needs both the network and minutes left.
        if (isNetworkAvailable())
        {
            btnFreeCall.setEnabled(true);
        }
        else
        {
            btnFreeCall.setEnabled(false);
        }
        // This check has the final say on the free button: it is usable only with freeCallCount
        // above 0 and a network. For example, a count of 0 disables it even when online.
        if (freeCallCount <= 0 || !isNetworkAvailable())
        {
            btnFreeCall.setTextColor(Color.parseColor("#B6B6B6"));
            btnFreeCall.setEnabled(false);
        }
        else
        {
            btnFreeCall.setTextColor(Color.parseColor("#0099cc"));
            btnFreeCall.setEnabled(true);
        }

        // showCallButtons checks isShowing, so it must follow showAtLocation. It also clears a
        // waiting view left from a previous free call before the 300 ms fade-in and slide-up.
        mPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        showCallButtons();
        popView.findViewById(R.id.bg_pop).setAlpha(0);
        popView.findViewById(R.id.bg_pop).animate().alpha(1).setDuration(300);
        popView.findViewById(R.id.ll_content).setTranslationY(getResources().getDimensionPixelSize(R.dimen.dp_220));
        popView.findViewById(R.id.ll_content).animate().translationY(0).setDuration(300);
    }


    @Override
    public void setFreeCallCount(Integer freeCallCount)
    {
        // A null Integer prints as "null", so it is stored as 0; any other value is unboxed.
        if (!"null".equals(String.valueOf(freeCallCount)))
        {
            this.freeCallCount = freeCallCount;
        }
        else
        {
            this.freeCallCount = 0;
        }

    }

    @Override
    public void dismissCallPopup()
    {
        hidePopupAnimated();
    }

    private void hidePopupAnimated()
    {
        // The popup is dismissed from the slide-out's end action 300 ms later, so it counts as
        // showing until then.
        if (mPopup != null && mPopup.isShowing())
        {
            popView.findViewById(R.id.bg_pop).animate().alpha(0f).setDuration(300);
            popView.findViewById(R.id.ll_content).animate().translationY(getResources()
                    .getDimensionPixelSize(R.dimen.dp_220)).setDuration(300).withEndAction(mPopup::dismiss);
        }
    }

    private void showWaiting()
    {
        if (mPopup != null && mPopup.isShowing())
        {
            waitingView.setVisibility(View.VISIBLE);
            bgView.setVisibility(View.GONE);
            llContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCallButtons()
    {
        if (mPopup != null && mPopup.isShowing())
        {
            waitingView.setVisibility(View.GONE);
            bgView.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.VISIBLE);
        }
    }

    View.OnClickListener popOnClickLister = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // The free call keeps the popup up, showing the waiting view; the real call starts and
            // then closes it; cancel and the backdrop only close it.
            if (R.id.btn_free_call == v.getId())
            {
                showWaiting();
                presenter.makeFreeCall();
            }
            else if (R.id.btn_real_call == v.getId())
            {
                presenter.makeRealCall();
                hidePopupAnimated();
            }
            else if (R.id.cancel_btn == v.getId())
            {
                hidePopupAnimated();
            }
            else if (R.id.bg_pop == v.getId())
            {
                hidePopupAnimated();
            }
        }
    };

    public boolean isNetworkAvailable()
    {
        ConnectivityManager connectivity = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        // No active network yields null info, which is read as unavailable.
        return info != null && info.isAvailable();
    }

    @Override
    public void showContent()
    {
        contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideContent()
    {
        contentView.setVisibility(View.GONE);
    }


    public void showDetail(Notification item)
    {
        // The HTML is parsed twice: Html.fromHtml gives the spans shown in infoText, and Jsoup is
        // used only to read a font colour.
        SpannableStringBuilder sBuilder = (SpannableStringBuilder) Html.fromHtml(item.getContent());
        Document doc = Jsoup.parse(item.getContent());
        infoText.setText(sBuilder);

        // attr returns the first matching font tag's colour.
        if (!doc.select("font").attr("color").isEmpty())
        {//判断是否有颜色标签
            try
            {
                int color = Color.parseColor(doc.select("font").attr("color"));
                // ClickableSpan paints its text with the link colour, so this also colours the
                // NotificationLinkSpans added below.
                infoText.setLinkTextColor(color);
            }
            catch (IllegalArgumentException e)
            {
                // An unreadable colour leaves the default link colour.
            }
        }

        // LinkMovementMethod routes taps on the text to its ClickableSpans; without it
        // NotificationLinkSpan.onClick never runs.
        infoText.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = infoText.getText();
        if (text instanceof Spannable)
        {
            int end = text.length();
            Spannable sp = (Spannable) infoText.getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            // clearSpans drops every span copied from the HTML, so the rebuilt text carries only
            // the new link spans at the old URL ranges. For example, a link over characters 4 to 9
            // keeps that range but now posts an event when tapped.
            style.clearSpans();
            for (URLSpan url : urls)
            {
                NotificationLinkSpan myURLSpan = new NotificationLinkSpan(url.getURL(), item);
                style.setSpan(myURLSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            infoText.setText(style);
        }
    }


    /**
     * Link span that keeps the URL and its Notification together and, when tapped, hands both to
     * the EventBus as a CallLinkEvent, leaving what happens next to its subscribers.
     */
    public static class NotificationLinkSpan extends ClickableSpan
    {
        private String url;
        private Notification notification;

        public NotificationLinkSpan(String url, Notification notification)
        {
            this.url = url;
            this.notification = notification;
        }

        @Override
        public void onClick(View widget)
        {
            EventBus.getInstance().post(new CallLinkEvent(url, notification));
        }
    }
}
