package com.misazo.notification;

import com.misazo.dotnet.notificationnew.notiretofit.NotifiListRetofitActivity;

/**
 * The customer's notifications, as the older drawer opens them: the screen
 * NotifiListRetofitActivity builds.
 */
public class NotificationListActivity extends NotifiListRetofitActivity {
}
