/*
 * Settings screen that turns four tappable rows into navigation: two rows open PrivacyActivity
 * with different integer arguments, and the other two start the feedback and about activities.
 */
package menu.cook.two.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.caipu.meish.R;

import menu.cook.two.activty.AboutActivity;
import menu.cook.two.activty.FeedbackActivity;
import menu.cook.two.activty.PrivacyActivity;
import menu.cook.two.ad.AdFragment;

public class SettingFragment extends AdFragment {

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_setting_ui;
	}

	@Override
	protected void initView() {
	}

	/**
	 * One handler serves all four ids, and any other id falls through the switch without doing
	 * anything.
	 */
	@OnClick({R.id.feedback, R.id.layoutPrivacy, R.id.policy, R.id.about})
	public void viewClick(View view) {
		switch (view.getId()) {
			case R.id.layoutPrivacy:
				// The second argument is the only difference from the policy row, which passes 1
				// instead of 0.
				PrivacyActivity.open(getContext(), 0);
				break;
			case R.id.feedback:
				startActivity(new Intent(getActivity(), FeedbackActivity.class));
				break;
			case R.id.policy:
				PrivacyActivity.open(getContext(), 1);
				break;
			case R.id.about:
				startActivity(new Intent(getActivity(), AboutActivity.class));
				break;
		}
	}
}
